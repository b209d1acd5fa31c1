/*
 * Each invoke casts its single argument to the type its id expects, so a wrong id or argument type
 * ends in a ClassCastException. Ids 0 and 1 declare serial descriptor elements, 2 dismisses the
 * ConfigCache dialog, and 6 to 8 run SQL on destination_card_payment_user_entity. Ids 9 and 10
 * supply slide transitions, 11 to 16 test single characters, 17 supplies a fresh UserProto, and 19
 * and 28 filter sheet states. Several other ids only cast and return Unit or the argument. Any
 * other id handles an optional Throwable.
 */
package mobile.banking.util

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.core.CorruptionException
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.animation.VerticalSlideTransitions
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import mobile.banking.activity.ActivityTaskRunnable
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.FingerAuthenticationActivity
import mobile.banking.datastore.model.UserProto
import mobile.banking.entity.Deposit
import mobile.banking.enums.AccountPermission
import mobile.banking.rest.entity.CustomersRelation
import mobile.banking.session.SessionState
import mobile.core.model.general.BankModelResponseDomainItem
import app.ui.PainterProvider
import scanform.ScanCardInput

// Shared implementation of several small callbacks; the constructor id selects the body.
public class LambdaDispatcher(private val id: Int) : (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? {
    return when(id) {
      0 -> {
        // Descriptor element indices follow the order of these element calls, so adding, removing
        // or reordering entries changes the index every encoder and decoder sees.
        val builder = p1 as ClassSerialDescriptorBuilder
        builder.element("customerName", String.serializer().descriptor)
        builder.element("customerNumber", String.serializer().descriptor)
        builder.element("relationTitle", String.serializer().descriptor)
        builder.element("relation", Int.serializer().descriptor)
        Unit
      }
      1 -> {
        val builder = p1 as ClassSerialDescriptorBuilder
        builder.element("depositName", String.serializer().descriptor)
        builder.element("openingDate", String.serializer().descriptor)
        builder.element("expireDate", String.serializer().descriptor)
        builder.element("interestDay", String.serializer().descriptor)
        builder.element("interestRate", String.serializer().descriptor)
        builder.element("branchName", String.serializer().descriptor)
        builder.element("depositType", String.serializer().descriptor)
        builder.element("number", String.serializer().descriptor)
        builder.element("amount", String.serializer().descriptor)
        builder.element("withdrawableAmount", String.serializer().descriptor)
        builder.element("kind", String.serializer().descriptor)
        builder.element("shebaNumber", String.serializer().descriptor)
        builder.element("currency", String.serializer().descriptor)
        builder.element("isHaveWithdrawAccess", Boolean.serializer().descriptor)
        builder.element("withdrawPossibility", Boolean.serializer().descriptor)
        builder.element("isUpdate", Boolean.serializer().descriptor)
        builder.element("isSatchelActive", Boolean.serializer().descriptor)
        builder.element("sequence", Int.serializer().descriptor)
        builder.element("alias", String.serializer().descriptor)
        builder.element("isRealDeposit", Boolean.serializer().descriptor)
        builder.element("isUnclaimed", Boolean.serializer().descriptor)
        builder.element("depositAmountState", String.serializer().descriptor)
        builder.element("allAmounts", String.serializer().descriptor)
        builder.element("depositOwnerNumber", String.serializer().descriptor)
        val relationSerializer = CustomersRelation.serializer()
        // This element is a list, so its descriptor wraps the CustomersRelation serializer's
        // descriptor in ListSerializer.
        builder.element("customersRelation", ListSerializer(relationSerializer).descriptor)
        Unit
      }
      2 -> {
        // The cast only checks the argument; the dismissal goes to ConfigCache.errorDialog and
        // does nothing when it is null.
        p1 as DialogInterface
        ConfigCache.errorDialog?.dismiss()
        Unit
      }
      3 -> {
        // Identity: returns the string, or null, unchanged.
        p1 as String?
      }
      4 -> {
        val item = p1 as BankModelResponseDomainItem
        // Returns the item's value as text through toString.
        item.value.toString()
      }
      5 -> {
        p1 as View?
        Unit
      }
      6 -> {
        val connection = p1 as SQLiteConnection
        // MAX always gives one row, and its value is NULL when the table is empty, so an empty
        // table yields null. Otherwise the double is narrowed, for example 3.0 becomes 3.0f.
        val _stmt = connection.prepare("SELECT MAX(`order`) FROM destination_card_payment_user_entity")
        try {
          // The else branch is reached only if step gives no row, which would also yield null.
          val _result = if (_stmt.step()) {
            if (_stmt.isNull(0)) {
              null
            } else {
              _stmt.getDouble(0).toFloat()
            }
          } else {
            null
          }
          _result
        } finally {
          // Closing in finally releases the statement even when reading throws.
          _stmt.close()
        }
      }
      7 -> {
        val connection = p1 as SQLiteConnection
        // Rows come back in ascending order. Each column index is looked up once before the loop
        // and throws if that column is absent.
        val _stmt = connection.prepare("SELECT * FROM destination_card_payment_user_entity order by `order`")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfCardNumber = getColumnIndexOrThrow(_stmt, "cardNumber")
          val _columnIndexOfCardName = getColumnIndexOrThrow(_stmt, "cardName")
          val _result = ArrayList<DestinationCardPaymentUserCacheEntity>()
          while (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpOrder: Float
            _tmpOrder = _stmt.getDouble(_columnIndexOfOrder).toFloat()
            val _tmpCardNumber: String
            // getText is used directly, so cardNumber and cardName are read as non-null strings.
            _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
            val _tmpCardName: String
            _tmpCardName = _stmt.getText(_columnIndexOfCardName)
            _result.add(DestinationCardPaymentUserCacheEntity(_tmpId,_tmpOrder,_tmpCardNumber,_tmpCardName))
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      8 -> {
        val connection = p1 as SQLiteConnection
        // Deletes every row. A single step runs the statement, and its result is ignored.
        val _stmt = connection.prepare("DELETE FROM destination_card_payment_user_entity")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }
      9 -> {
        p1 as AnimatedContentTransitionScope<*>
        // The scope is only cast; the transition itself comes from VerticalSlideTransitions.
        VerticalSlideTransitions.enterTransition()
      }
      10 -> {
        p1 as AnimatedContentTransitionScope<*>
        VerticalSlideTransitions.exitTransition()
      }
      // Ids 11 to 16 are one-character predicates: 11 and 12 match '-', 13 matches 'T' or 't', 14
      // and 15 match ':', and 16 matches an ASCII digit, so '7' gives true and 'x' gives false.
      11 -> {
        (p1 as Char) == '-'
      }
      12 -> {
        (p1 as Char) == '-'
      }
      13 -> {
        val c = p1 as Char
        c == 'T' || c == 't'
      }
      14 -> {
        (p1 as Char) == ':'
      }
      15 -> {
        (p1 as Char) == ':'
      }
      16 -> {
        (p1 as Char) in '0'..'9'
      }
      17 -> {
        p1 as CorruptionException
        // The exception is discarded and an empty UserProto is returned, so corruption yields
        // default data instead of propagating.
        UserProto()
      }
      18 -> {
        p1 as PainterProvider?
      }
      19 -> {
        val it = p1 as ModalBottomSheetValue
        // Only HalfExpanded is rejected, so Expanded or Hidden returns true.
        it != ModalBottomSheetValue.HalfExpanded
      }
      20 -> {
        p1 as String?
        Unit
      }
      21 -> {
        p1 as TextFieldValue
        Unit
      }
      22 -> {
        p1 as TextFieldValue
        Unit
      }
      23 -> {
        p1 as Deposit
        Unit
      }
      24 -> {
        val intent = p1 as Intent
        // Stores the AccountPermission value under the "depositType" extra on the caller's intent,
        // which is then used further by the caller.
        intent.putExtra("depositType", AccountPermission.CanTransferWithoutSatchel)
        Unit
      }
      25 -> {
        p1 as ScanCardInput
        Unit
      }
      26 -> {
        p1 as Bitmap
        Unit
      }
      27 -> {
        p1 as Bitmap
        Unit
      }
      28 -> {
        p1 as BottomSheetValue
        // Every bottom-sheet state is accepted.
        true
      }
      else -> {
        // Reached for any id other than 0 to 28. A non-null Throwable has its message read and
        // nothing else happens.
        val error = p1 as Throwable?
        if (error != null) {
          error.message
        } else if (StringUtils.isMeaningful(SessionState.sessionMessage)) {
          // With no error and a meaningful session message, a FingerAuthenticationActivity that is
          // the last activity is sent to the back. ActivityTaskRunnable(it, 3) is then posted to
          // its UI thread, and any exception from either step is swallowed.
          BaseActivity.lastActivity.let {
            if (it is FingerAuthenticationActivity) {
              try {
                it.moveTaskToBack(true)
                it.runOnUiThread(ActivityTaskRunnable(it, 3))
              } catch (e: Exception) {
                e.message
              }
            }
          }
        }
        Unit
      }
    }
  }
}
