/*
 * Runs one configuration-file transfer each time the screen resumes, and shows its progress and
 * outcome. onResume starts transferJob, which passes the navigation argument's configFile to the
 * view model. On success it clears the pending config in the state holder and switches to the
 * success views; on failure it suspends on an alert dialog, then reports the cancellation and
 * navigates up. onPause and a back press both cancel that job, and onPause also zeroes the
 * progress value and the indicator.
 */
package com.ixtatia.mpro.mbac.app.ui.filetransfer

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixtatia.mbac.ece.android.R
import delegate.LazyValue
import extensions.animatePercentageIndicator
import fc.v_2
import holder.FileTransferStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import transfer.FileTransferBinding
import transfer.FileTransferState
import transfer.FileTransferView
import transfer.FileTransferViewModel
import kotlin.coroutines.resume

private const val TAG = "file-transfer-fragment"

// 设置UI,显示进度，交互
class FileTransferFragment : Fragment(), FileTransferView {

    val viewModel: FileTransferViewModel by viewModels()

    // holder, 用于保存配置参数
    private val stateHolder: FileTransferStateHolder by lazy { FileTransferStateHolder() }

    // 导航参数, 用于获取配置参数
    private val configViewModel: FileTransferState by navArgs()

    // 视图持有者
    val binding: FileTransferBinding by LazyValue { FileTransferBinding(requireContext()) }

    /**
     * Replaced on every resume and only read to cancel it, so it stays null until the first
     * onResume.
     */
    private var transferJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 返回按钮不返回，并终止传输协程
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is created enabled and is never disabled here, so while the view exists
            // a back press cancels the job instead of leaving the screen.
            override fun handleOnBackPressed() {
                // If this happens while onFileTransferFailed waits on the dialog, the suspension
                // throws CancellationException. The finally block then dismisses the dialog, and
                // the report and navigation after it are skipped.
                transferJob?.cancel("Back button was pressed.")
            }
        })
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // 暂停则取消协程
        transferJob?.cancel("onPause")
        // 暂停则置零进度值
        viewModel.transferProgress.value = 0f
        // Passing false here, unlike the true used for progress updates in onResume, sets the
        // indicator back to zero, so the next resume starts from an empty indicator.
        binding.transferPercent.animatePercentageIndicator(0.0f, false)
    }

    override fun onResume() {
        // The previous job was cancelled in onPause, so every resume starts the transfer again
        // from the beginning.
        super.onResume()
        // 进入此页面即开始传输
        transferJob = lifecycleScope.launch(Dispatchers.Main) {
            // 等待文件传输完毕
            awaitConfigTransfer()
        }
        // 监听传输进度
        viewModel.progress.observe(this) { progress ->
            binding.transferPercent.animatePercentageIndicator(progress, true)
        }
    }

    /**
     * Runs on the main dispatcher it was launched with, so the view updates after the transfer
     * returns need no thread switch.
     */
    private suspend fun awaitConfigTransfer() {
        // 传输config文件
        val isTransferSuccess = viewModel.transfer(configViewModel.configFile)
        v_2.G0(TAG, "UI config file transferred: $isTransferSuccess")
        // 更新UI显示
        if (isTransferSuccess) {
            // 更新值
            stateHolder.state.update { it.copy(pendingConfig = null) }
            // 显示
            binding.apply {
                transferText.setText(R.string.sid_apppairing_loading_successful)
                // 进度条不可见
                transferProgress.isVisible = false
                successView.isVisible = true
                // Wifi按钮可见
                wifiSettings.isVisible = true
            }
        } else {
            onFileTransferFailed()
        }
    }

    private suspend fun onFileTransferFailed() {
        // 屏幕不再显示时，不再弹出信息框
        if (!isVisible) {
            // Returning here also skips the report and the navigation, so a failure while the
            // fragment is not visible leaves the screen where it is.
            return
        }
        view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        val dialog: AlertDialog = binding.connectionAlert
        // The finally dismisses the dialog however the wait ends: a positive press, a dismissal or
        // cancellation of the coroutine.
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                // 未绑定生命周期
                val lifecycleOwner: LifecycleOwner? = null
                val dismissObserver = object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        if (dialog.isShowing) dialog.dismiss()
                    }
                }
                continuation.invokeOnCancellation { lifecycleOwner?.lifecycle?.removeObserver(dismissObserver) }
                // 显示弹窗,并获取确认按钮
                dialog.show()
                // The button is looked up only after show(), since the message states it may be
                // null before then; requireNotNull throws IllegalArgumentException with that
                // message otherwise.
                val positiveButton = requireNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE)) {
                    "The dialog has no positive button or has not been shown yet."
                }
                // The positive button is registered again with its own text, so that pressing it
                // resumes the waiting coroutine.
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveButton.text) { _, _ ->
                    // 用户按下确认键
                    if (continuation.isActive) continuation.resume(Unit)
                }
                // Both listeners check isActive because a positive press can be followed by a
                // dismiss, and resuming twice throws IllegalStateException; the first to fire
                // wins.
                dialog.setOnDismissListener {
                    // 弹窗被关闭
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
        } finally {
            dialog.dismiss()
        }
        // 告知传输已取消
        viewModel.transferSession.reportTransmissionCancelled()
        // Navigation waits until the lifecycle is at least RESUMED, so a dialog closed while
        // paused navigates up on the next resume.
        lifecycleScope.launchWhenResumed {
            findNavController().navigateUp()
        }
    }
}
