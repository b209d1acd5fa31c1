/*
 * Runs one of many unrelated actions on a single target object, chosen by an integer case fixed at
 * construction. Each branch casts target to the type its case expects, so a mismatched pair fails
 * with ClassCastException when run. Some branches drain queues: a request queue, a resource queue
 * and a deadline-ordered task queue. Others update views, pickers and dialogs, and the later ones
 * open screens or dialogs on BaseActivity.lastActivity. Several branches catch every Exception and
 * drop it, so a failure there simply ends the run.
 */
package app.imageloader

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import app.task.ActionRunnable
import app.bankrequest.ConfirmClickListener
import app.bankrequest.CardResponseHandler
import app.calendar.picker.InfiniteWheelAdapter
import app.calendar.picker.NumberColumnAdapter
import app.calendar.picker.NumberPickerFragment
import app.calendar.picker.PickerClickListener2
import app.calendar.picker.PickerClickListener3
import app.calendar.picker.PickerScrollListener2
import app.calendar.picker.PickerTouchListener2
import app.calendar.picker.TimePickerFragment
import app.delayqueue.DelayedTaskQueue
import app.di2.ForegroundTracker
import app.dialog.DismissClickListener
import app.core.network.MultiRoleAdapter
import banking.auth.FingerprintAuthenticator
import app.listeners.ListenerHolder
import app.sheet.SettleRunnable
import app.switchstate.TrackState
import app.taskrunner.ResourceQueue
import app.ui2.SearchDelayTask
import app.message.ChequeListResponse
import app.message.ChoiceResponse
import app.message.ConditionalReply
import app.message.ConditionalValueReply
import app.message.StringPairMessage
import app.message.ValueResponse2
import image.loader.ImageRequest
import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import com.bumptech.glide.p_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.u_2
import com.google.android.material.navigation.t_2
import com.google.android.material.textfield.TextInputLayout
import com.journeyapps.barcodescanner.CameraPreview
import com.suke.widget.SwitchButton
import mob.banking.android.R
import mobile.banking.activity.ActiveDevicesActivity
import mobile.banking.activity.ActiveSessionsActivity
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.DialogActionListener
import mobile.banking.activity.LoanInfoActivity
import mobile.banking.activity.MapMarkerTouchListener
import mobile.banking.activity.PayInstallmentForOtherActivity
import mobile.banking.application.MobileApplication
import mobile.banking.entity.IrancellChargeRecord
import mobile.banking.fragment.CardListFragment
import mobile.banking.rest.entity.KeyValueResponseEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.DismissListener
import mobile.banking.view.AmountLayout
import mobile.banking.view.PinnedSectionListView
import app.state2.ReportCallback

/**
 * The case value alone picks the branch; any number not listed, including negatives, falls to the
 * last branch. The runnable holds no state of its own, so running it again repeats its branch.
 */
class UiTaskRunnable(val target: Any, val case : Int) : Runnable {

    override fun run() {
        when(case){
            0->{
                val viewModel: RequestQueueWorker = target as RequestQueueWorker
                // Takes and processes callbacks until finished turns true; the flag is only
                // checked between items.
                while (!viewModel.finished) {
                    try {
                        viewModel.process(viewModel.queue.remove() as ReportCallback)
                    } catch (e: InterruptedException) {
                        // The interrupt flag is restored for code higher up the thread; the loop
                        // itself goes on until finished is set.
                        Thread.currentThread().interrupt()
                    }
                }
            }
            1->{  (target as p_2).c.d(target) }
            2-> with(target as TextInputLayout) {
                val dropDown = findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
                // Clicks the field's end icon, then jumps its drawables to their current state so
                // no press animation is left showing.
                dropDown.performClick()
                dropDown.jumpDrawablesToCurrentState()
            }
            3->{
                val resourceQueue = target as ResourceQueue
                while (true) {
                    // Items are taken under the queue's lock but processed outside it; a null from
                    // takeNext ends this drain.
                    val signalGeneratedResource = synchronized(resourceQueue) { resourceQueue.takeNext() } ?: break
                    val removeTagAndId = signalGeneratedResource.owner!!
                    val isLoggable = ResourceQueue.logger.isLoggable(Level.FINE)
                    // Stays -1 unless FINE logging is on, and is only read under the same check.
                    var startTime: Long = -1

                    if (isLoggable) {
                        startTime = System.nanoTime()
                        com.bumptech.glide.e.c(signalGeneratedResource, removeTagAndId, "starting")
                    }

                    try {
                        ResourceQueue.process(resourceQueue, signalGeneratedResource)
                    } catch (e: Throwable) {
                        try {
                            // Hand the loop to a new thread before this one fails
                            val resourceExecutor = resourceQueue.pool.executor as ThreadPoolExecutor
                            resourceExecutor.execute(this)
                            // The error is rethrown after the resubmit, so this thread still ends
                            // with it; the finally block runs whether execute or the rethrow
                            // leaves the try.
                            throw e
                        } finally {
                            if (isLoggable) {
                                val elapsedTime = System.nanoTime() - startTime
                                com.bumptech.glide.e.c(signalGeneratedResource, removeTagAndId, "failed a run in " + com.bumptech.glide.e.s(elapsedTime))
                            }
                        }
                    }

                    if (isLoggable) {
                        com.bumptech.glide.e.c(signalGeneratedResource, removeTagAndId, "finished run in " + com.bumptech.glide.e.s(System.nanoTime() - startTime))
                    }
                }
            }
            4->{
                val loginRunnable = target as SettleRunnable
                loginRunnable.posted = false
                // While continueSettling(true) reports motion left, settleTo is called again with
                // the same target. Once it is done, a sheet still in state 2 (STATE_SETTLING) is
                // set straight to targetState.
                if (loginRunnable.dragHelper?.continueSettling(true) == true) {
                    loginRunnable.settleTo(loginRunnable.targetState)
                } else if ((loginRunnable.behavior as BottomSheetBehavior<*>).state == 2) {
                    (loginRunnable.behavior as BottomSheetBehavior<*>).state = loginRunnable.targetState
                }
            }
            5->{
                val queue = target as DelayedTaskQueue
                // Despite its name this is the live queue, so removals here change queue.queue
                // itself.
                val copyOfQueue= queue.queue
                if(copyOfQueue.isNotEmpty()){
                    val now = System.nanoTime()
                    for (task in copyOfQueue) {
                        // The loop stops at the first task that is not yet due, so tasks after it
                        // are not looked at even if they are due. For example, with now 100 and
                        // deadlines 50, 90 and 150, the first two are dispatched and 150 stays.
                        if (task.deadline > now) break
                        // A task is dispatched only when remove reports it was still present, so a
                        // task already taken elsewhere is skipped.
                        if (copyOfQueue.remove(task)) {
                            queue.dispatcher.dispatch(task)
                        }
                    }
                }
            }
            6->{
                try {
                    // Only the SUPPORTED_BANKS entry acts, and only when the last activity is a
                    // ComposeActivity holding a CardListFragment; otherwise nothing happens.
                    if ( (target as KeyValueResponseEntity).key == "SUPPORTED_BANKS" ){
                        val lastActivity = BaseActivity.lastActivity
                        if (lastActivity is ComposeActivity) {
                            (lastActivity.findFragmentByClass(CardListFragment::class.java) as CardListFragment?)?.showSupportedBanks()
                        } }
                }catch (e:Exception){
                    e.message?.toString()
                }
            }
            7->{
                val tracker= target as ForegroundTracker
                // Acts only when both resumed and paused are set. resumed is cleared before
                // notifying, so a second run without a new resume notifies no one.
                if (tracker.resumed && tracker.paused) {
                    tracker.resumed = false
                    // A listener that throws (or a null entry) is skipped; the others are still told
                    for (listener in tracker.listeners!!) {
                        try {
                            listener.onStop()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            8->{
                // Animate the view from zero to its measured height
                val view =target as View
                view.visibility = View.VISIBLE
                // The view must already be measured: with a measured height of 0, the height stays
                // 0 for the whole 500 ms decelerating run.
                val mHeight: Int = view.measuredHeight
                val animator = ValueAnimator.ofInt(0, mHeight)
                // Each frame writes the animated value into layoutParams.height and then requests
                // layout, since changing the params alone does not trigger a new layout pass.
                animator.addUpdateListener { animation ->
                    view.layoutParams.height = animation.animatedValue as Int
                    view.requestLayout()
                }
                animator.interpolator=DecelerateInterpolator()
                animator.duration= 500
                animator.start()
            }

            // Restarts the camera preview by pausing and then resuming it.
            9->{ (( target as MultiRoleAdapter).delegate as CameraPreview).run { pause(); resume() }}
            10->{
                val requestRef =target as ImageRequest
                // Read through contextRef.get() and cast as nullable, so null may be handed on to
                // the runnable posted to the main thread.
                val context = requestRef.contextRef.get() as Context?
                Handler(Looper.getMainLooper()).post(ActionRunnable(4, this, false, context))
            }
            11->{
                target as FingerprintAuthenticator
                // Restores the hint colour, text and icon of the fingerprint prompt; the colour is
                // looked up with a null theme.
                target.statusView.setTextColor(target.statusView.resources.getColor(R.color.fingerprint_hint_color, null))
                target.statusView.text = target.statusView.resources.getString(R.string.fingerprint_hint)
                target.iconView.setImageResource(R.drawable.ic_fp_40px)
            }
            12->{
                val executor=target as ListenerHolder
                val sub= executor.state
                sub.active=false
                sub.stop()
            }
            13->{
                val vm =target as SearchDelayTask
                try {
                    val editable = vm.editable
                    // The text is parsed after its commas are removed; for example, "1,250,000"
                    // becomes 1250000 before formatting, then double spaces are collapsed and the
                    // result is trimmed. Text that is not a whole number throws
                    // NumberFormatException, which the catch drops, leaving the label as it was.
                    if (editable != null && editable.toString().isNotEmpty()) {
                        val result = DialogUtil.formatAmount(java.lang.Long.parseLong(AppUtils.removeChar(editable.toString(), ',')))
                            .replace("  ", " ").trim { it <= ' ' }
                        val cus = (vm.handler.target as AmountLayout)
                        cus.amountLabel.text = result
                        cus.amountLabel.visibility = View.VISIBLE
                    } else {
                        // Empty or null text clears the label and hides it.
                        val cus = (vm.handler.target as AmountLayout)
                        cus.amountLabel.text = ""
                        cus.amountLabel.visibility = View.GONE
                    } } catch (tr:Exception){
                    tr.message?.toString()
                }
            }
            14->{
                val list=target as PinnedSectionListView
                list.refreshPinnedSection()
            }
            15->{
                val view = target as SwitchButton
                // Runs only while d2 is 0 and k2 is set; setting d2 to 1 makes a repeat of this
                // case do nothing until d2 changes back.
                if (view.d2 == 0 && view.k2) {
                    if (view.e2.isRunning) {
                        view.e2.cancel()
                    }
                    view.d2 = 1
                    TrackState.copy(view.b2, view.a2)
                    TrackState.copy(view.c2, view.a2)
                    // g2 picks which pair of bounds c2 gets; only the true branch sets position
                    // and only the false branch sets color.
                    if (view.g2) {
                        view.c2.right = view.Q
                        view.c2.left = view.X1
                        view.c2.position = view.Q
                    } else {
                        view.c2.right = view.M
                        view.c2.left = view.W1
                        view.c2.color = view.s
                    }
                    view.e2.start()
                }}
            16->{
                (((target as t_2).d) as NumberPickerFragment)?.let { vm ->

                    vm.centerPosition = vm.numberAdapter.selectedIndex - vm.numberList.firstVisiblePosition
                    // centerPosition is the selected row's index among visible children, because
                    // getChildAt counts from the first visible row; for example, selectedIndex 12
                    // with first visible 10 gives 2. It is also stored in a static field shared
                    // with NumberColumnAdapter.
                    NumberColumnAdapter.centerPosition = vm.centerPosition
                    vm.numberAdapter.state = vm.scrollState
                    vm.numberAdapter.animating = vm.ready
                    val centerView = vm.numberList.getChildAt(vm.centerPosition)
                    val inflater = vm.activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    vm.hintView = inflater.inflate(R.layout.view_calendar_row, null)
                    // The hint row is sized to the centre child and placed at that child's window
                    // x and at its y within the list.
                    vm.hintView.layoutParams = RelativeLayout.LayoutParams(centerView.width, centerView.height)
                    val location = IntArray(2)
                    centerView.getLocationInWindow(location)
                    vm.hintView.x = location[0].toFloat()
                    vm.hintView.y = centerView.y
                    // Shows number, or dummyNumber when number is 0, as two digits; for example, 7
                    // is shown as "07".
                    val selectedItem = if (vm.number != 0) vm.number else vm.dummyNumber
                    (vm.hintView.findViewById<View>(R.id.row_number) as TextView).text = String.format("%02d", selectedItem)
                    vm.hintView.setBackgroundResource(vm.borderDrawable)
                    // The scroll state is reset before the listeners are attached. Both listeners
                    // receive the same state and flag objects as the adapter, so a change made
                    // through one is seen by the others.
                    vm.scrollState.value = 0
                    vm.numberList.setOnTouchListener(
                        PickerTouchListener2(
                            vm,
                            vm.numberList,
                            vm.scrolling,
                            vm.scrollState,
                            vm.ready,
                            vm.numberAdapter,
                            vm.autoFlag,
                            0))

                    vm.numberList.setOnScrollListener(
                        PickerScrollListener2(
                            vm,
                            vm.scrollState,
                            vm.ready,
                            vm.numberList,
                            vm.numberAdapter,
                            vm.scrolling,
                            0))
                    // Both buttons use PickerClickListener2 and are told apart by 0 and 1.
                    vm.cancelButton.setOnClickListener(PickerClickListener2(vm, 0))
                    vm.selectButton.setOnClickListener(PickerClickListener2(vm, 1))
                }}

            17->{

                (((target as t_2).d) as TimePickerFragment)?.let { vm ->

                    vm.hourPosition = vm.hourAdapter.selectedPosition - vm.hourListView.firstVisiblePosition
                    vm.minutePosition = vm.minuteAdapter.selectedPosition - vm.minuteListView.firstVisiblePosition
                    vm.secondPosition = vm.secondAdapter.selectedPosition - vm.secondListView.firstVisiblePosition

                    // Only the minute position goes into the shared static
                    // InfiniteWheelAdapter.centerPosition.
                    InfiniteWheelAdapter.centerPosition = vm.minutePosition
                    vm.hourAdapter.scrollState = vm.hourScroll
                    vm.minuteAdapter.scrollState = vm.minuteScroll
                    vm.secondAdapter.scrollState = vm.secondScroll

                    vm.hourAdapter.animationReady = vm.hourReady
                    vm.minuteAdapter.animationReady = vm.minuteReady
                    vm.secondAdapter.animationReady = vm.secondReady

                    // The spacer row takes its size and place from the second list's child at
                    // minutePosition.
                    val centerView = vm.secondListView.getChildAt(vm.minutePosition)
                    val inflater = vm.activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    vm.spacerView = inflater.inflate(R.layout.view_calendar_row, null)
                    vm.spacerView.layoutParams = RelativeLayout.LayoutParams(centerView.width, centerView.height)
                    val loc = IntArray(2)
                    centerView.getLocationInWindow(loc)
                    vm.spacerView.x = loc[0].toFloat()
                    vm.spacerView.y = centerView.y
                    // Shows initialSecond, or dummyTime when initialSecond is 0, as two digits.
                    val valInview = if (vm.initialSecond != 0) vm.initialSecond else vm.dummyTime
                    (vm.spacerView.findViewById<View>(R.id.row_number) as TextView).text = String.format("%02d", valInview)
                    vm.spacerView.setBackgroundResource(vm.listBorder)

                    // Each column gets listeners over its own adapter, list, flags and scroll
                    // state.
                    vm.attachScrollListeners(vm.hourAdapter, vm.hourListView, vm.hourReady, vm.hourScroll, vm.hourGesture, vm.hourTouchingFlag)
                    vm.attachScrollListeners(vm.minuteAdapter, vm.minuteListView, vm.minuteReady, vm.minuteScroll, vm.minuteGesture, vm.minuteTouching)
                    vm.attachScrollListeners(vm.secondAdapter, vm.secondListView, vm.secondReady, vm.secondScroll, vm.secondGesture, vm.secondTouching)
                    vm.cancelButton.setOnClickListener(PickerClickListener3(vm, 0))
                    vm.selectButton.setOnClickListener(PickerClickListener3(vm, 1))
            }}
            18->{
                target as MapMarkerTouchListener
                // Handles a press only once: pressed is cleared and the pending long-press
                // callback is removed, so that callback cannot fire after this action.
                if (target.pressed) {
                    target.pressed = false
                    target.handler.removeCallbacks(target.longPressRunnable)
                    target.marker?.showInfoWindow()
                    target.performAction(target.marker)
                }

            }
            19->{
                val viewModel=target as ConfirmClickListener
                // Passes the charge amount of the listener's target record together with the
                // listener's text.
                BankingUtils.confirmCharge(
                    (viewModel.target as IrancellChargeRecord).chargeAmount,
                    viewModel.text
                )
            }
            20->{
                try {
                    // Any failure while building or showing the dialog is caught and dropped.
                    with((target as CardResponseHandler).newDialog()){
                        params.message = MobileApplication.instance.getString(R.string.alert_CardActivation)
                        setNegativeButtonRes(R.string.cmd_Cancel, DismissClickListener(20))
                        setPositiveButtonRes(R.string.activation, DialogActionListener(16))
                        params.dismissListener= DismissListener(1)
                        show()
                    }
                } catch (e: java.lang.Exception) {
                    e.message?.toString()
                }
            }
            21->{
                val message: String = (target as ValueResponse2).text
                // Shows the response text under the Pin2 OTP config title, on the last activity.
                AppUtils.showDialog(
                    BaseActivity.lastActivity.getString(R.string.card_Pin2_OTP_Config),
                    message,
                    true,
                    u_2(this,14),
                    BaseActivity.lastActivity,
                    false
                )
            }
            22->{
                (target as CardResponseHandler)
                val intent = Intent(BaseActivity.lastActivity, ActiveSessionsActivity::class.java)
                // The session list is passed in a static field of the target activity, set before
                // startActivity, not inside the intent.
                ActiveSessionsActivity.sessionList = ((target.response) as ChoiceResponse).choices
                BaseActivity.lastActivity.startActivity(intent)
            }
            23->{
            try {
                (target as CardResponseHandler)
                val intent = Intent(BaseActivity.lastActivity, ActiveDevicesActivity::class.java)
                // Same pattern with the cheque list; here a response of another type is caught,
                // and nothing opens.
                ActiveDevicesActivity.sessionList = ((target.response) as ChequeListResponse).cheques
                BaseActivity.lastActivity.startActivity(intent)
            }catch (tr:Exception){
                tr.message?.toString()
            } }
            24->{
                val holder = target as StringPairMessage
                val intentPay = Intent(BaseActivity.lastActivity, PayInstallmentForOtherActivity::class.java)
                intentPay.putExtra("loan_name", holder.primaryValue)
                intentPay.putExtra("loan_number", holder.secondaryValue)
                // loan_amount is added only when a scanned QR model exists and its ln equals the
                // loan number. The model is cleared either way, so it applies to one payment
                // screen at most.
                if(LoanInfoActivity.scannedQrModel!=null && Objects.equals(
                        LoanInfoActivity.scannedQrModel.ln, holder.secondaryValue)){
                    intentPay.putExtra("loan_amount", LoanInfoActivity.scannedQrModel.am)
                }
                LoanInfoActivity.scannedQrModel= null
                // The current activity is finished before the payment screen is started from it.
                BaseActivity.lastActivity.finish()
                BaseActivity.lastActivity.startActivity(intentPay)
            }
            25->{
                // Case 25 and the fallback branch both show a one-time-password dialog; they
                // differ only in the response type and in the number given to u_2.
                AppUtils.showDialog(
                    BaseActivity.lastActivity.getString(R.string.one_time_password),
                    (target as ConditionalReply).value,
                    true,
                    u_2(this, 15),
                    BaseActivity.lastActivity,
                    false
                )
            }
            else->{
                // Reached by every case not matched above; target must then be a
                // ConditionalValueReply.
                AppUtils.showDialog(
                    BaseActivity.lastActivity.getString(R.string.one_time_password),
                    (target as ConditionalValueReply).value,
                    true,
                    u_2(this, 16),
                    BaseActivity.lastActivity,
                    false
                )
            }
        }
    }
}
