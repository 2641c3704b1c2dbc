/*
 * Carries the single required ContactInfo argument for the edit-contact screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "contact". The writers choose
 * putParcelable or putSerializable by checking at runtime which interface ContactInfo implements.
 * The readers repeat that check before casting the stored value back. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so callers must always supply a
 * contact, and writers and readers must share the same key string.
 */
package com.quavaren.lmnc.ui.policies.details.editcontact

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quavaren.lmnc.data.models.ContactInfo
import java.io.Serializable

data class EditContactFragmentArgs(
  val contact: ContactInfo
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a ContactInfo implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ContactInfo::class.java)) {
      result.putParcelable("contact", this.contact as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ContactInfo::class.java)) {
      result.putSerializable("contact", this.contact as Serializable)
    } else {
      throw UnsupportedOperationException(ContactInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ContactInfo::class.java)) {
      result.set("contact", this.contact as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ContactInfo::class.java)) {
      result.set("contact", this.contact as Serializable)
    } else {
      throw UnsupportedOperationException(ContactInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditContactFragmentArgs {
      // The class loader is set before any read so that a Parcelable ContactInfo can be
      // unmarshalled with this app's classes.
      bundle.classLoader = EditContactFragmentArgs::class.java.classLoader
      val __contact : ContactInfo?
      if (bundle.containsKey("contact")) {
        if (Parcelable::class.java.isAssignableFrom(ContactInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactInfo::class.java)) {
          // bundle.get returns whichever form was stored, so one cast covers both the Parcelable
          // and the Serializable path.
          __contact = bundle.get("contact") as ContactInfo?
        } else {
          throw UnsupportedOperationException(ContactInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected apart from a missing key, so each case gets its
        // own error message.
        if (__contact == null) {
          throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
      }
      return EditContactFragmentArgs(__contact)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditContactFragmentArgs {
      val __contact : ContactInfo?
      if (savedStateHandle.contains("contact")) {
        if (Parcelable::class.java.isAssignableFrom(ContactInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactInfo::class.java)) {
          __contact = savedStateHandle.get<ContactInfo?>("contact")
        } else {
          throw UnsupportedOperationException(ContactInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contact == null) {
          throw IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
      }
      return EditContactFragmentArgs(__contact)
    }
  }
}
