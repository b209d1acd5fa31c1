/*
 * Rebuilds one of several models from a Parcel, with the integer creatorType choosing which model.
 * createFromParcel hands off to create, which reads values in a fixed order and passes them
 * straight into that model's constructor. newArray hands off to typedArray, which maps the same
 * integers to typed arrays. A nullable value is stored as an int flag followed by the value only
 * when the flag is nonzero. Every read must match the order and types used when the parcel was
 * written, and any code outside 0 to 28 falls to the loan-amount model. Unchecked casts to T are
 * suppressed for the whole file, since the caller picks the T that matches creatorType.
 */
@file:Suppress("UNCHECKED_CAST")

package app.transfer.events

import android.os.Parcel
import android.os.Parcelable
import app.enums.AuthenticationStep
import app.enums.GenderType
import app.ui.components.RequestState
import account.status.ActivationMode
import mobile.core.model.card.common.enums.CardType as CardAccountType
import mobile.core.model.card.common.enums.Pin2State as CardBrand
import mobile.core.model.card.common.enums.Pin2Type as CardCategory2
import account.status.OfferStatus
import app.card.serializers.RequestStatus
import internet.purchase.ZaltaRexStatus
import mobile.banking.data.transfer.report.model.todeposit.ScheduledDepositCancelRequestDomainEntity
import mobile.banking.data.transfer.report.model.todeposit.ScheduledDepositCancelResponseDomainEntity
import mobile.banking.data.transfer.report.model.todeposit.ScheduledDepositListRequestDomainEntity
import mobile.banking.data.transfer.report.model.todeposit.ScheduledDepositListResponseDomainEntity
import mobile.banking.data.transfer.report.model.todeposit.ScheduledTaldeTroResultsEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel
import mobile.banking.entity.Deposit
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.message.AccessTokenResponseMessage
import mobile.banking.presentation.account.register.navigation.EvrabexAuthenticationNavigationModel
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import mobile.core.model.account.login.clientcardkey.ClientCardKeyResponseDomainEntity
import mobile.core.model.bill.specialorganization.BillGeneratorKeyValuesDomainEntity
import mobile.core.model.card.common.DeleteSourceCardResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity
import mobile.core.model.card.issue.CardPrintingStateInquiryDomainEntity
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import mobile.core.model.common.SimCardOperator
import mobile.core.model.general.BankModelResponseDomainItem
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.core.model.general.EsbBranchDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem
import mobile.core.model.zaltarex.SimCardType
import mobile.core.model.invoice.deposit.TelreVanItemDomainEntity
import mobile.core.model.invoice.deposit.TelreVanListResponseDomainEntity
import mobile.core.model.loan.LoanAmountResponseDomainEntity
import mobile.core.model.transfer.deposit.enums.PeriodType
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable.Creator shared by several models; [creatorType] selects
 * the model that is read from a parcel or allocated as an array.
 */
class ModelParcelCreator<T>(@JvmField val creatorType: Int) : Parcelable.Creator<T> {

    /**
     * Reads the model selected by [creatorType] from the parcel.
     */
    override fun createFromParcel(source: Parcel): T = create(source) as T

    /**
     * Each read moves the parcel position forward, and Kotlin evaluates constructor arguments left
     * to right. So the order of arguments below is the order of the data in the parcel. Swapping
     * two arguments, or reading an Int where a Long was written, shifts every later read. The
     * result is typed as Any so that one when can return unrelated models; createFromParcel then
     * casts it to T.
     */
    private fun create(source: Parcel): Any {
        // Codes 0 to 28 each select one model. Any other value, including a negative one, reaches
        // the else branch and is read as a LoanAmountResponseDomainEntity.
        return when (creatorType) {
            // Constructor arguments are positional, so the parcel must hold TaldeTroViewState's
            // fields in exactly its parameter order. That order mixes strings, Serializable
            // Deposit values, flagged nullable values, nested parcelables and two string lists at
            // the end.
            0->TaldeTroViewState(
                source.readString(),
                when (source.readInt()) {
                    // A nullable Boolean takes one or two ints. A flag of 0 gives null and reads
                    // nothing more. Otherwise a second int is read, and any nonzero value means
                    // true. For example, ints 1, 0 give false, ints 1, 1 give true, and a single 0
                    // gives null.
                    0 -> null
                    else -> source.readInt() != 0
                },
                source.readSerializable() as Deposit?,
                when (source.readInt()) {
                    // This is the same flag-then-value Boolean pattern. It follows a Serializable
                    // Deposit, so a Deposit written with different settings leaves this flag
                    // misread.
                    0 -> null
                    else -> source.readInt() != 0
                },
                source.readSerializable() as Deposit?,
                when (source.readInt()) {
                    // A nullable list of enums has this layout: a flag, then a count, then one
                    // enum name string per element. Flag 0 gives null with no count read. Flag 1
                    // with count 0 gives an empty list, so null and empty stay distinct. For
                    // example, ints 1, 2 and then two names give a two-element list.
                    0 -> null
                    else -> ArrayList<TransferDestination>().apply {
                        // The count is read once, when the range is built, and not on every pass.
                        // A count of zero or less gives an empty range, so nothing is added.
                        for (i in 0 until source.readInt()) {
                            // A null string fails at the !! assertion with NullPointerException. A
                            // string that is not a constant of TransferDestination makes valueOf
                            // throw IllegalArgumentException. Either failure stops the whole read.
                            add(TransferDestination.valueOf(source.readString()!!))
                        }
                    }
                },
                when (source.readInt()) {
                    // A single optional enum: after a nonzero flag, one string holding the
                    // constant's name is read.
                    0 -> null
                    else -> TransferDestination.valueOf(source.readString()!!)
                },
                source.readString(),
                source.readString(),
                source.readParcelable(TaldeTroViewState::class.java.classLoader),
                source.readParcelable(TaldeTroViewState::class.java.classLoader),
                source.readSerializable() as Deposit?,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Another flagged nullable Boolean. The flag and the value are separate ints,
                    // so a non-null Boolean takes eight bytes here.
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    // After a nonzero flag, the nested PeriodicTransferModel is read through its
                    // parcelize creator. Its fields follow the flag directly, with no class name
                    // in front. readParcelable, used elsewhere, expects a class name first, so the
                    // two encodings are not interchangeable.
                    0 -> null
                    else -> parcelableCreator<PeriodicTransferModel>().createFromParcel(source)
                },
                source.readString(),
                source.readParcelable(TaldeTroViewState::class.java.classLoader),
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Boolean: 0 gives null; otherwise the next int decides, with
                    // nonzero meaning true.
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    // Same as the Boolean before it. These two sit between strings and a long run
                    // of readParcelable calls, so a missing flag here would shift every nested
                    // parcelable.
                    0 -> null
                    else -> source.readInt() != 0
                },
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(TaldeTroViewState::class.java.classLoader),
                source.readParcelable(TaldeTroViewState::class.java.classLoader),
                source.readParcelable(TaldeTroViewState::class.java.classLoader),
                source.readParcelable(TaldeTroViewState::class.java.classLoader),
                source.readParcelable(TaldeTroViewState::class.java.classLoader),
                source.readParcelable(TaldeTroViewState::class.java.classLoader),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java
                        .classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class
                        .java.classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java
                        .classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java
                        .classLoader
                ),
                source.readParcelable(
                    TaldeTroViewState::class.java
                        .classLoader
                ),
                when (source.readInt()) {
                    // Flagged nullable Int: a 0 flag gives null; otherwise the next int is the
                    // value itself. The non-null RequestState that comes soon after fails on a
                    // null or unknown name, much as TransferDestination does.
                    0 -> null
                    else -> source.readInt()
                },
                source.readParcelable(TaldeTroViewState::class.java.classLoader),
                RequestState.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.createStringArrayList()
            )

            // All five strings are asserted non-null, so a null in any slot throws
            // NullPointerException. The second string must name a PeriodType constant. This is the
            // same layout read inline by case 0 after its flag.
            1-> PeriodicTransferModel(
                source.readString()!!,
                PeriodType.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            // No bytes are read for this code. The value held by
            // IFingerPrintServiceCallback.instance is returned as is, so the parcel position is
            // left unchanged.
            2-> IFingerPrintServiceCallback.instance
            // Named arguments are still evaluated in the order written, so key is read before
            // value. Swapping the two lines would swap the fields.
            3-> BillGeneratorKeyValuesDomainEntity(
                key = source.readString(),
                value = source.readString()
            )
            // Layout: two strings, a flagged nullable Int, a flagged nullable Boolean, then two
            // more strings.
            4-> BankModelResponseDomainItem(
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Int. For example, ints 1, 42 give 42 and a single 0 gives
                    // null, with only one int consumed.
                    0 -> null
                    else -> source.readInt()
                },
                when (source.readInt()) {
                    // Flagged nullable Boolean: nonzero second int means true.
                    0 -> null
                    else -> source.readInt() != 0
                },
                source.readString(),
                source.readString()
            )
            // Layout: a flagged nullable Int, two strings, and another flagged nullable Int at the
            // end.
            5-> CustomerTypeResponseDomainEntity(
                when (source.readInt()) {
                    // A 0 flag means null, and the following int is then read as part of the next
                    // field.
                    0 -> null
                    else -> source.readInt()
                },
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Trailing nullable Int, read the same flag-then-value way as the first.
                    0 -> null
                    else -> source.readInt()
                }
            )
            // Two strings read in parameter order; a null string is passed on unchanged.
            6-> EsbBranchDomainEntity(
                source.readString(),
                source.readString()
            )
            // Two strings. The same model also appears as list elements inside case 8, read there
            // through readParcelable.
            7-> GeneralCategoryItemResponseDomainEntity(
                source.readString(),
                source.readString()
            )
            // Layout: a flagged nullable Long, five strings, a counted list, a parcelable, four
            // strings, a plain Int, and two flagged nullable values.
            8-> BillPaymentNavigationModel(
                when (source.readInt()) {
                    // The value after a nonzero flag is a Long, which takes eight bytes. Reading
                    // it as an Int would leave four bytes to be misread as the next string.
                    0 -> null
                    else -> source.readLong()
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                ArrayList<GeneralCategoryItemResponseDomainEntity?>().apply {
                    // This list has no null flag. The count comes first, so the result is never
                    // null; a count of 0 gives an empty list. Each element is read with
                    // readParcelable, so a single element can still come back null. The list is
                    // then cast, without a check, to List<Parcelable> to fit the constructor.
                    for (i in 0 until source.readInt()) {
                        // readParcelable reads a class name and then the object.
                        // BillPaymentNavigationModel's class loader is used to resolve that name.
                        add(source.readParcelable<GeneralCategoryItemResponseDomainEntity>(
                            BillPaymentNavigationModel::class.java.classLoader))
                    }
                } as List<Parcelable>,
                source.readParcelable(
                    BillPaymentNavigationModel::class.java.classLoader
                ),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                when (source.readInt()) {
                    // Flagged nullable Boolean. It follows a plain readInt with no flag, which is
                    // the one non-null Int in this model.
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    // Final flagged nullable Int of the bill-payment model.
                    0 -> null
                    else -> source.readInt()
                }
            )
            // Two strings in parameter order.
            9-> DeleteSourceCardResponseDomainEntity(
                source.readString(),
                source.readString()
            )
            // SourceCardResponseDomainModel is @Parcelize: its parcel is the one its generated writer makes.
            10-> parcelableCreator<SourceCardResponseDomainModel>().createFromParcel(source)
            // Layout: a flagged enum, three strings, a flagged Int, eight strings, two flagged
            // Ints with a flagged enum between them, a flagged status enum, and two strings.
            11-> ZaltaRexResponseDomainItem(
                when (source.readInt()) {
                    // A nullable SimCardOperator is sent as a flag plus its constant name. An
                    // unknown name makes valueOf throw.
                    0 -> null
                    else -> SimCardOperator.valueOf(source.readString()!!)
                },
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Int between the two runs of strings.
                    0 -> null
                    else -> source.readInt()
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Int directly after the eight-string run.
                    0 -> null
                    else -> source.readInt()
                },
                when (source.readInt()) {
                    // Flagged nullable SimCardType, stored by constant name.
                    0 -> null
                    else -> SimCardType.valueOf(source.readString()!!)
                },
                when (source.readInt()) {
                    // Flagged nullable Int.
                    0 -> null
                    else -> source.readInt()
                },
                when (source.readInt()) {
                    // Flagged nullable ZaltaRexStatus, stored by name, followed by two trailing
                    // strings.
                    0 -> null
                    else -> ZaltaRexStatus.valueOf(source.readString()!!)
                },
                source.readString(),
                source.readString()
            )
            // Layout: a flagged nullable Long, a flagged nullable Int, then 31 strings filled by
            // position. Case 13 reads the same layout through TelreVanItemDomainEntity.CREATOR for
            // each list element.
            12-> TelreVanItemDomainEntity(
                when (source.readInt()) {
                    // Flag and then an eight-byte Long when the flag is nonzero.
                    0 -> null
                    else -> source.readLong()
                },
                when (source.readInt()) {
                    // Flag and then a four-byte Int when the flag is nonzero.
                    0 -> null
                    else -> source.readInt()
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            // Layout: date, clientRequestId, then a nullable list whose elements may each be null.
            13-> TelreVanListResponseDomainEntity(
                date = source.readString(),
                clientRequestId = source.readString(),
                invoiceList = when (source.readInt()) {
                    // The outer flag decides whether invoiceList is null. Only a nonzero flag is
                    // followed by a count.
                    0 -> null
                    else -> ArrayList<TelreVanItemDomainEntity?>().apply {
                        // The count is read once before the loop starts.
                        for (i in 0 until source.readInt()) {
                            // Each element carries its own flag: 0 adds null, nonzero reads the
                            // item's fields inline through its CREATOR. For example, ints 1, 2,
                            // then 1 plus an item's fields, then 0, give a list of one item and
                            // one null.
                            add(when (source.readInt()) {
                                0 -> null
                                else -> TelreVanItemDomainEntity.CREATOR.createFromParcel(source)
                            })
                        }
                    }
                }
            )
            // Layout: a flagged nullable Long timestamp, two strings, and a flagged nullable Long
            // expiry.
            14-> AccessTokenResponseMessage(
                timestamp = when (source.readInt()) {
                    // The timestamp Long follows its flag; a 0 flag leaves timestamp null.
                    0 -> null
                    else -> source.readLong()
                },
                accessToken = source.readString(),
                errorMessage = source.readString(),
                expireTimeInSecond = when (source.readInt()) {
                    // The expiry is read the same way and is the last value in this model.
                    0 -> null
                    else -> source.readLong()
                }
            )
            // Three strings in parameter order.
            15-> ClientCardKeyResponseDomainEntity(
                source.readString(),
                source.readString(),
                source.readString()
            )
            // Two strings in parameter order.
            16-> InquiryCardOwnerNameRequestDomainEntity(
                source.readString(),
                source.readString()
            )
            // Three strings in parameter order.
            17-> InquiryCardOwnerNameResponseDomainEntity(
                source.readString(),
                source.readString(),
                source.readString()
            )
            // A single string, passed on as read, including null.
            18-> ScheduledDepositCancelRequestDomainEntity(source.readString())
            // Two strings in parameter order.
            19-> ScheduledDepositCancelResponseDomainEntity(
                source.readString(),
                source.readString()
            )
            // Layout: five strings, then two flagged nullable Ints.
            20-> ScheduledDepositListRequestDomainEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // First trailing flagged Int.
                    0 -> null
                    else -> source.readInt()
                },
                when (source.readInt()) {
                    // Second trailing flagged Int; each Int is read only after its own nonzero
                    // flag.
                    0 -> null
                    else -> source.readInt()
                }
            )
            // Layout: two strings, then a nullable list. Unlike case 13, elements have no flag of
            // their own, so each counted element is read in full and none is null.
            21-> ScheduledDepositListResponseDomainEntity(
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // A 0 flag gives a null list and no count is read.
                    0 -> null
                    else -> ArrayList<ScheduledTaldeTroResultsEntity>().apply {
                        // The count is read once. Each pass then reads one element's fields
                        // through the results entity's CREATOR.
                        for (i in 0 until source.readInt()) {
                            // Each element is read in the layout of case 22.
                            add(ScheduledTaldeTroResultsEntity.CREATOR.createFromParcel(source))
                        }
                    }
                }
            )
            // Layout: five strings followed by a long mix of flagged Ints, Longs and Booleans and
            // plain strings. Each flagged type must match what was written, since a Long takes
            // eight bytes and an Int four.
            22-> ScheduledTaldeTroResultsEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // First of two adjacent flagged nullable Ints.
                    0 -> null
                    else -> source.readInt()
                },
                when (source.readInt()) {
                    // Second flagged nullable Int.
                    0 -> null
                    else -> source.readInt()
                },
                when (source.readInt()) {
                    // Flagged nullable Long; the value after the flag is eight bytes.
                    0 -> null
                    else -> source.readLong()
                },
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Boolean, read as flag plus a 0 or nonzero int.
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    // Flagged nullable Int.
                    0 -> null
                    else -> source.readInt()
                },
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Boolean.
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    // Flagged nullable Int, followed by three strings.
                    0 -> null
                    else -> source.readInt()
                },
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Int; two more follow directly.
                    0 -> null
                    else -> source.readInt()
                },
                when (source.readInt()) {
                    // Flagged nullable Int.
                    0 -> null
                    else -> source.readInt()
                },
                when (source.readInt()) {
                    // Flagged nullable Int, then a string.
                    0 -> null
                    else -> source.readInt()
                },
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Int, then a string.
                    0 -> null
                    else -> source.readInt()
                },
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Int.
                    0 -> null
                    else -> source.readInt()
                },
                when (source.readInt()) {
                    // Last field: a flagged nullable Int.
                    0 -> null
                    else -> source.readInt()
                }
            )
            // Layout: a non-null AuthenticationStep name, three flagged nullable Booleans, then a
            // string. A null or unknown step name throws.
            23-> EvrabexAuthenticationNavigationModel(
                AuthenticationStep.valueOf(source.readString()!!),
                when (source.readInt()) {
                    // First flagged nullable Boolean.
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    // Second flagged nullable Boolean.
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    // Third flagged nullable Boolean, then the closing string.
                    0 -> null
                    else -> source.readInt() != 0
                },
                source.readString()
            )
            // The first five values use the same layout as case 23. After them come more strings,
            // flagged Longs, a flagged GenderType, a run of nested parcelables and eight closing
            // strings.
            24-> EvrabexNavigationModel(
                AuthenticationStep.valueOf(source.readString()!!),
                when (source.readInt()) {
                    // Flagged nullable Boolean.
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    // Flagged nullable Boolean.
                    0 -> null
                    else -> source.readInt() != 0
                },
                when (source.readInt()) {
                    // Flagged nullable Boolean.
                    0 -> null
                    else -> source.readInt() != 0
                },
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Long, followed by three strings.
                    0 -> null
                    else -> source.readLong()
                },
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable GenderType, stored by constant name.
                    0 -> null
                    else -> GenderType.valueOf(source.readString()!!)
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Long. The nested parcelables that follow each carry their
                    // own class name and are resolved with EvrabexNavigationModel's class loader.
                    0 -> null
                    else -> source.readLong()
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelable(
                    EvrabexNavigationModel::class.java.classLoader
                ),
                source.readParcelable(
                    EvrabexNavigationModel::class.java.classLoader
                ),
                source.readString(),
                source.readParcelable(EvrabexNavigationModel::class.java.classLoader),
                source.readParcelable(EvrabexNavigationModel::class.java.classLoader),
                source.readParcelable(EvrabexNavigationModel::class.java.classLoader),
                source.readParcelable(EvrabexNavigationModel::class.java.classLoader),
                source.readParcelable(EvrabexNavigationModel::class.java.classLoader),
                source.readParcelable(EvrabexNavigationModel::class.java.classLoader),
                source.readParcelable(EvrabexNavigationModel::class.java.classLoader),
                source.readParcelable(EvrabexNavigationModel::class.java.classLoader),
                source.readParcelable(EvrabexNavigationModel::class.java.classLoader),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            // Layout: a string, a flagged RequestStatus name, five strings, and a flagged nullable
            // Boolean.
            25-> CardPrintingStateInquiryDomainEntity(
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable RequestStatus; an unknown name makes valueOf throw.
                    0 -> null
                    else -> RequestStatus.valueOf(source.readString()!!)
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Trailing flagged nullable Boolean.
                    0 -> null
                    else -> source.readInt() != 0
                }
            )
            // Two strings in parameter order.
            26-> IssueCardActivationResponseDomainEntity(
                source.readString(),
                source.readString()
            )
            // Layout: 13 strings, a non-null Boolean stored as one int with no flag, and a flagged
            // nested printing-state model.
            27-> IssueCardPhysicalStateResponseDomainEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                when (source.readInt()) {
                    // After a nonzero flag, the nested model is read inline through its parcelize
                    // creator, with no class name in front.
                    0 -> null
                    else -> parcelableCreator<CardPrintingStateInquiryDomainEntity>().createFromParcel(source)
                }
            )
            // Nine strings, filled by position.
            28-> IssueNewCardResponseDomainEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            else-> LoanAmountResponseDomainEntity(
                when (source.readInt()) {
                    // The else branch reads a LoanAmountResponseDomainEntity for any unmatched
                    // code. Its layout is a flagged nullable Long, three strings, and two more
                    // flagged nullable Longs.
                    0 -> null
                    else -> source.readLong()
                },
                source.readString(),
                source.readString(),
                source.readString(),
                when (source.readInt()) {
                    // Flagged nullable Long.
                    0 -> null
                    else -> source.readLong()
                },
                when (source.readInt()) {
                    // Final flagged nullable Long.
                    0 -> null
                    else -> source.readLong()
                }
                )
        }
    }

    /**
     * constructs array of required objects
     */
    override fun newArray(size: Int): Array<T?> = typedArray(size) as Array<T?>

    /**
     * The mapping from codes to types here must stay in step with create, with the same numbers
     * and the same else fallback. Otherwise arrays and single objects would have different types.
     * Each array starts filled with nulls, and a negative size makes arrayOfNulls throw
     * NegativeArraySizeException.
     */
    private fun typedArray(size: Int): Array<out Any?> {
        // An unmatched creatorType gives a LoanAmountResponseDomainEntity array, matching the else
        // branch in create.
        return when (creatorType) {
            0 -> arrayOfNulls<TaldeTroViewState>(size)
            1 -> arrayOfNulls<PeriodicTransferModel>(size)
            // The element type is the interface itself, even though create returns an existing
            // instance for this code.
            2 -> arrayOfNulls<IFingerPrintServiceCallback>(size)
            3 -> arrayOfNulls<BillGeneratorKeyValuesDomainEntity>(size)
            4 -> arrayOfNulls<BankModelResponseDomainItem>(size)
            5 -> arrayOfNulls<CustomerTypeResponseDomainEntity>(size)
            6 -> arrayOfNulls<EsbBranchDomainEntity>(size)
            7 -> arrayOfNulls<GeneralCategoryItemResponseDomainEntity>(size)
            8 -> arrayOfNulls<BillPaymentNavigationModel>(size)
            9 -> arrayOfNulls<DeleteSourceCardResponseDomainEntity>(size)
            10 -> arrayOfNulls<SourceCardResponseDomainModel>(size)
            11 -> arrayOfNulls<ZaltaRexResponseDomainItem>(size)
            12 -> arrayOfNulls<TelreVanItemDomainEntity>(size)
            13 -> arrayOfNulls<TelreVanListResponseDomainEntity>(size)
            14 -> arrayOfNulls<AccessTokenResponseMessage>(size)
            15 -> arrayOfNulls<ClientCardKeyResponseDomainEntity>(size)
            16 -> arrayOfNulls<InquiryCardOwnerNameRequestDomainEntity>(size)
            17 -> arrayOfNulls<InquiryCardOwnerNameResponseDomainEntity>(size)
            18 -> arrayOfNulls<ScheduledDepositCancelRequestDomainEntity>(size)
            19 -> arrayOfNulls<ScheduledDepositCancelResponseDomainEntity>(size)
            20 -> arrayOfNulls<ScheduledDepositListRequestDomainEntity>(size)
            21 -> arrayOfNulls<ScheduledDepositListResponseDomainEntity>(size)
            22 -> arrayOfNulls<ScheduledTaldeTroResultsEntity>(size)
            23 -> arrayOfNulls<EvrabexAuthenticationNavigationModel>(size)
            24 -> arrayOfNulls<EvrabexNavigationModel>(size)
            25 -> arrayOfNulls<CardPrintingStateInquiryDomainEntity>(size)
            26 -> arrayOfNulls<IssueCardActivationResponseDomainEntity>(size)
            27 -> arrayOfNulls<IssueCardPhysicalStateResponseDomainEntity>(size)
            28 -> arrayOfNulls<IssueNewCardResponseDomainEntity>(size)
            else -> arrayOfNulls<LoanAmountResponseDomainEntity>(size)
        }
    }
}
