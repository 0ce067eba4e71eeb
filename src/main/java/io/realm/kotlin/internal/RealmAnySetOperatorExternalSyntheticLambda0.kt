/*
 * A single-argument function object picks one of five bodies by classId, feeding it up to four
 * values captured at construction plus the call argument. Case 0 inserts an object held in a
 * RealmAny into a native Realm set: it checks or imports the object first, then hands the native
 * set a transport built from its reference. Case 1 places a color picker's selector from a start
 * color and a center offset. The remaining cases cast their inputs and pass them on to functions
 * defined elsewhere. Each case casts the captured values to its own types, so a classId paired
 * with values of other types fails at the first cast.
 */
package io.realm.kotlin.internal

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback

import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.toHSV
import com.zendedex.common.model.Source
import com.zendedex.common.presenters.CustomizeCategoriesFragment
import com.zendedex.common.repository.local.db.SourceDao
import com.zendedex.location.repository.local.db.LocationDaoExternalSyntheticLambda0
import com.zendedex.news.presenters.categories.add.EditCustomSourceDialog

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.dynamic.DynamicRealmObject
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmObject

import org.burnoutcrew.reorderable.ReorderableLazyListState

class RealmAnySetOperatorExternalSyntheticLambda0(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Every branch returns from the `when`, so the result is whatever the chosen case produces;
     * case 1 yields Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val op = arg0 as RealmAnySetOperator
                val updatePolicy = arg1 as UpdatePolicy
                val cache = arg2 as MutableMap<RealmObjectInternal, RealmObjectInternal>
                val memAllocator = arg3 as JvmMemTrackingAllocator
                val realmAny = p1 as RealmAny
                // The flag on the operator decides whether the RealmAny is read as a dynamic
                // object or as a typed RealmObject; both are later handled through the
                // BaseRealmObject interface.
                var obj: BaseRealmObject = if (op.issueDynamicObject) {
                    realmAny.asRealmObject(DynamicRealmObject::class)
                } else {
                    realmAny.asRealmObject(RealmObject::class)
                }
                // A null reference marks the object as unmanaged, which sends it down the import
                // branch below.
                val objRef: RealmObjectReference<out BaseRealmObject>? = obj.realmObjectReference
                val realmReference: RealmReference = op.realmReference
                // Managed objects must belong to this realm version; unmanaged ones are imported first
                if (objRef != null) {
                    // A failed check throws IllegalArgumentException before anything reaches the
                    // native set.
                    require(objRef.owner == realmReference) {
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it."
                    }
                } else {
                    val liveRealm: LiveRealmReference = realmReference.asValidLiveRealmReference()
                    // obj is reassigned to the managed copy, so the transport below is built from
                    // the copy's reference and not from the original unmanaged instance.
                    obj = copyToRealm(op.mediator, liveRealm, obj, updatePolicy, cache)
                }
                val transport = memAllocator.realmObjectTransport(obj.realmObjectReference)
                // The result of the native insert is returned as is to the caller.
                return RealmInterop.realm_set_insert(op.nativePointer, transport)
            }

            1 -> {
                val startColor = arg0 as Color?
                val controller = arg1 as ColorPickerController
                val center = arg2 as MutableState<Offset>
                val radius = arg3 as MutableState<*>
                val controller2 = p1 as ColorPickerController
                // With no start color, the selector stays at the center offset.
                var offset = center.value
                if (startColor != null) {
                    // Place the selector at the initial color's hue (angle) and saturation (distance)
                    val hsv = startColor.toHSV()
                    val sat = hsv.second
                    val hue = hsv.first
                    // The distance from the center grows with saturation, capped by the shorter of
                    // center.x and center.y. For a center at (100, 80) and a saturation of 0.5,
                    // this gives 80 × 0.5 = 40.
                    val theta = center.value.let { Math.min(it.x, it.y) } * sat
                    // The hue is scaled and negated to form the angle that cos and sin take below.
                    val angle = (-(hue * 0.017453292f)).toDouble()
                    offset =
                        Offset(Math.cos(angle).toFloat() * theta,
                            Math.sin(angle).toFloat() * theta) + center.value
                }
                // The controller's coordinate-to-color mapping is replaced with a function that
                // captures the same center and radius states.
                controller.coordToColor = LocationDaoExternalSyntheticLambda0(1, center, radius)
                controller.selectByCoordinate(offset, false)
                // This bumps the controller's reviseTick counter after the selection changes.
                controller.reviseTick.intValue += 1
                return Unit
            }

            // Cases 2 to 4 only cast the captured values and p1, then return what the named
            // function returns.
            2 -> return CustomizeCategoriesFragment.`CustomizeCategoriesScene$lambda$36`(
                arg0 as State<Boolean>,
                arg1 as ReorderableLazyListState,
                arg2 as HapticFeedback,
                arg3 as CustomizeCategoriesFragment,
                p1 as LazyListScope)

            3 -> return SourceDao.`merge$lambda$34`(
                arg0 as Source,
                arg1 as String,
                arg2 as List<*>,
                arg3 as List<*>,
                p1 as MutableRealm)

            else -> return EditCustomSourceDialog.`presentEditCustomSourceDialog$lambda$0`(
                arg0 as EditCustomSourceDialog,
                arg1 as State<String>,
                arg2 as SnapshotStateList<String>,
                arg3 as MutableState<Int>,
                p1 as KeyboardActionScope)
        }
    }
}
