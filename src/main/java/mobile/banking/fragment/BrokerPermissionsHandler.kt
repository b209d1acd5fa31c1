/*
 * A callable whose behaviour is fixed by the mode given at construction. Mode 0 handles the result
 * of loading the broker permission list, mode 1 handles the result of another request with
 * dialogDismiss set, and any other mode handles a click on one permission row. Mode 0 builds the
 * list adapter and gives it a new handler in mode 2 as its click listener, so row clicks come back
 * into this class. The click branch opens a confirmation dialog whose OK button passes the chosen
 * permission to OkClickListener. Each branch casts the untyped argument, so the caller must pass
 * the type that matches the mode.
 */
package mobile.banking.fragment

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.MessageDialogBuilder
import app.dialog.DismissClickListener
import mob.banking.android.R
import mobile.banking.adapter.OkClickListener
import mobile.banking.adapter.PermissionsAdapter
import mobile.banking.adapter.PermissionsDiffCallback
import mobile.banking.enums.LoadState2
import mobile.banking.enums.ServiceErrorType
import mobile.banking.enums.ServiceErrorTypeCompanion
import mobile.banking.rest.entity.BrokerPermissionsResponseEntity
import mobile.banking.rest.entity.Permissions
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

/**
 * Implements a one-argument function, so an instance can be passed wherever a (Any?) -> Unit
 * observer is expected. The mode stays the same for the life of the instance.
 */
class BrokerPermissionsHandler(
    val owner: BrokerPermissionsListFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        val owner = this.owner
        when (mode) {
            0 -> {
                // An unchecked cast: a value of another class throws ClassCastException here.
                val resource = p1 as Resource<BrokerPermissionsResponseEntity?>
                when (resource.status) {
                    ResultState.SUCCESS -> {
                        val data = resource.data
                        // A successful result with no body is ignored, and no new state is
                        // rendered.
                        if (data == null) return Unit

                        val permissions = data.permissions
                        // An empty list shows the Empty state and creates no adapter, so any
                        // adapter attached earlier stays on the recycler view.
                        if (permissions.isEmpty()) {
                            owner.renderState(LoadState2.Empty, dialogDismiss = false)
                        } else {
                            owner.renderState(LoadState2.Success, dialogDismiss = false)

                            val activity = owner.requireActivity()
                            try {
                                val adapter = PermissionsAdapter()
                                // Mode 2 falls into the else branch, so a row click opens the
                                // removal confirmation dialog.
                                adapter.clickListener = BrokerPermissionsHandler(owner, 2)
                                // The adapter starts with an empty list, so the diff below is
                                // taken against nothing and every incoming permission is
                                // dispatched as an insertion. For example, 3 permissions give 3
                                // inserted rows.
                                adapter.permissions = ArrayList()

                                owner.brokerAdapter = adapter

                                owner.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                                owner.binding.recyclerView.adapter = owner.brokerAdapter

                                // This is the adapter's own list object, so clearing and refilling
                                // it changes what the adapter shows.
                                val currentItems = owner.brokerAdapter!!.permissions
                                val result =
                                    DiffUtil.calculateDiff(
                                        PermissionsDiffCallback(currentItems, permissions)
                                    )

                                // The diff is calculated before the list is replaced, and it is
                                // dispatched only after the adapter's list holds the new items.
                                currentItems.clear()
                                currentItems.addAll(permissions)

                                result.dispatchUpdatesTo(owner.brokerAdapter!!)
                            } catch (e: Exception) {
                                // An exception while building the list is caught here, so the
                                // screen keeps the Success state already rendered even if no rows
                                // appear.
                                io.sentry.c.t(BrokerPermissionsListFragment::class.java, e)
                            }
                        }
                    }

                    ResultState.ERROR -> {
                        owner.renderState(LoadState2.Error, dialogDismiss = false)

                        val response = resource.error
                        // A message is shown only when an error body exists. Otherwise only the
                        // Error state is rendered.
                        if (response != null) {
                            // The raw message is sanitized first, and the error code is mapped to
                            // a ServiceErrorType for handleServerError.
                            val message = owner.sanitizeErrorMessage(response.errorMessage)
                            owner.handleServerError(
                                message,
                                ServiceErrorTypeCompanion.fromErrorCode(response.errorCode)
                            )
                        }
                    }

                    ResultState.LOADING -> {
                        owner.renderState(LoadState2.Loading, dialogDismiss = false)
                    }
                }

                return Unit
            }


            1 -> {
                val resource = p1 as Resource<*>
                when (resource.status) {
                    ResultState.SUCCESS -> {
                        // Unlike mode 0, every state in this mode is rendered with dialogDismiss
                        // set to true.
                        owner.renderState(LoadState2.Success, dialogDismiss = true)
                    }

                    ResultState.ERROR -> {
                        owner.renderState(LoadState2.Error, dialogDismiss = true)
                        // The generic server_error text is used when either the error or its
                        // message is null.
                        val errorMessage = resource.error?.errorMessage
                            ?: owner.getString(R.string.server_error)
                        owner.showErrorDialog(errorMessage, hasTitle = false)
                    }

                    ResultState.LOADING -> {
                        owner.renderState(LoadState2.Loading, dialogDismiss = true)
                    }
                }

                return Unit
            }


            else -> {
                // Any mode other than 0 or 1 expects the Permissions item sent by the click
                // listener that mode 0 sets on the adapter.
                val permissionModel = p1 as Permissions
                try {
                    // Despite its name, this holds a format string from resources. It is filled
                    // below with the description, the broker name and the deposit number, in that
                    // order.
                    val sharedPreferences =
                        owner.requireActivity().getString(R.string.broker_service_remove_permission_message_box)

                    // The string template turns a null brokerName into the text "null" instead of
                    // failing.
                    val brokerName = "${permissionModel.brokerName}"
                    // The !! throws if normalizeText returns null, and the catch below then stops
                    // the dialog from showing.
                    var displayBrokerName = DialogUtil.normalizeText(brokerName)!!
                    // Prefix the broker title unless the name already carries it
                    if (!displayBrokerName
                            .contains(owner.getString(R.string.broker_service_broker_title), false)
                    )
                        displayBrokerName = androidx.camera.core.impl.utils.a_2.l(
                            owner.getString(R.string.broker_service_broker_title),
                            " ",
                            displayBrokerName
                        )

                    val message = String.format(
                        sharedPreferences,
                        "${permissionModel.permissionDescription}",
                        displayBrokerName,
                        "${permissionModel.depositNumber}"
                    )

                    // Only the permission description is highlighted inside the formatted message.
                    val arrayOfTexts =
                        arrayOf(
                            "${permissionModel.permissionDescription}"
                        )
                    val highlightedMessage = AppUtils.highlightParts(owner.context, message, arrayOfTexts)

                    val activity = owner.requireActivity()
                    // The new dialog is stored in owner.loadingDialog, replacing any dialog held
                    // there before.
                    owner.loadingDialog = MessageDialogBuilder(activity).apply {
                        params.iconId = R.drawable.ic_broker_permission
                        params.iconTint = R.color.loaded_color
                        setTitleRes(R.string.broker_service_remove_permission)
                        params.titleColor = R.color.loaded_color
                        params.message = highlightedMessage
                        // The dialog cannot be cancelled, so it closes only through Cancel or OK.
                        // OK passes permissionModel to OkClickListener in mode 1.
                        params.cancelable = false
                        params.hasIcon = true
                        setNegativeButtonText(owner.getString(R.string.cmd_Cancel), DismissClickListener(16))
                        setPositiveButtonText(owner.getString(R.string.cmd_Ok), OkClickListener(1, owner, permissionModel))
                        params.cancelable = false
                    }.show()
                } catch (e: Exception) {
                    io.sentry.c.t(BrokerPermissionsListFragment::class.java, e)
                }
                return Unit
            }
        }
    }
}
