package app.draderio

import app.device.command.Command
import app.objects.ObjectClass

/** The function a command's service serves: its object class. */
val Command.CommandDefinition.CommandDescriptor.functionId: ObjectClass
    get() = serviceType

/** The definition a command was built for. */
val Command.endpoint: Command.CommandDefinition
    get() = definition
