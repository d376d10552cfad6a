// Stand-in for the kmm-viewmodel library (com.rickclephas.kmm:kmm-viewmodel-core), which the
// registry does not serve: the members the app calls, on top of androidx.lifecycle.ViewModel.
package com.rickclephas.kmm.viewmodel

import androidx.lifecycle.viewModelScope as lifecycleScope

abstract class KMMViewModel : androidx.lifecycle.ViewModel() {
    val viewModelScope: ViewModelScope = ViewModelScope(this.lifecycleScope)
}
