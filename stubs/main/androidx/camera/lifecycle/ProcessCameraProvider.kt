/* Stand-in for CameraX (androidx.camera, not served by the registry; no camera here): members the app calls. */
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Binds use cases to a lifecycle; the stand-in keeps them until unbound. */
class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    /** The use cases bound now (a test shows the camera's frames to the image analyses among them). */
    val boundUseCases: List<UseCase> get() = bound.toList()

    fun unbindAll() = bound.clear()

    fun unbind(vararg useCases: UseCase) {
        bound -= useCases.toSet()
    }

    /**
     * Owner and selector are ignored. Unlike CameraX, use cases stay bound when the lifecycle is
     * destroyed.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        bound += useCases
        return object : Camera {}
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
