package app.levelcontrol2

import app.device.command.IntWriteEndpoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/* The names CardListFactory and LevelControlViewModel call their parts by. */

/** The view model's state flow under its getter's name ([LevelControlViewModel.state]). */
internal fun LevelControlViewModel.getState(): StateFlow<LevelControlViewModel.UiState> = state

/** The level the unit reports ([IntWriteEndpoint.valueFlow]; null while unknown). */
internal fun IntWriteEndpoint.flow(): Flow<Float?> = valueFlow
