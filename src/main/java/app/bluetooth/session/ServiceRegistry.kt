/*
 * Bundles a connected unit's services behind one interface. Implementations supply six properties;
 * operationHandler defaults to returning vehicleStatus, so both names give the same handler unless
 * an implementation overrides it.
 */
package app.bluetooth.session

import acu.comm.SchedulingRepository
import app.acu.ComponentFlowApi
import app.acu2.CleanupStep
import app.acu3.AcuChannel
import app.draderio.CacheStore
import app.operation.OperationHandler

/**
 * One accessor per service; each getter returns a distinct type.
 */
interface ServiceRegistry {
    val tracker: SchedulingRepository

    val vehicleStatus: OperationHandler

    /** The light-scenario handler under the name the scenario section provider reads. */
    val operationHandler: OperationHandler get() = vehicleStatus

    val messaging: CacheStore

    val location: ComponentFlowApi

    val preferences: CleanupStep

    val network: AcuChannel
}
