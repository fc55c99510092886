/*
 * Parcelable view saved state that carries a map from string keys to Bundles in addition to the
 * superclass state. The Parcel constructor reads the super state, a count, a string array of keys
 * and a typed array of Bundles, and pairs keys with Bundles by index. writeToParcel writes the
 * same fields in the same order. CREATOR rebuilds instances from a Parcel, passing the class
 * loader when one is given.
 */
package e.b.a.a.u;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

// add support for multiple nested savedstates
public class ExtendableSavedState extends AbsSavedState {

    public final SimpleArrayMap<String, Bundle> extendableStates;

    public ExtendableSavedState(Parcel source, ClassLoader loader) {

        super(source, loader);

        // readStringArray and readTypedArray fill arrays of exactly this size, so the count must
        // equal the number of keys and Bundles that follow it in the parcel.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        source.readTypedArray(bundles, Bundle.CREATOR);

        // Keys and Bundles at the same index form one entry; if a key is repeated, the later
        // Bundle replaces the earlier one.
        extendableStates = new SimpleArrayMap<>(size);

        for (int i = 0; i < size; i++) {
            extendableStates.put(keys[i], bundles[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The super state goes first, then the count, keys and bundles, to match the read order in
        // the Parcel constructor.
        dest.writeParcelable(getSuperState(), flags);

        int size = extendableStates.size();
        dest.writeInt(size);

        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];

        for (int i = 0; i < size; i++) {
            keys[i] = extendableStates.keyAt(i);
            values[i] = extendableStates.valueAt(i);
        }

        dest.writeStringArray(keys);
        // Each Bundle is written with flags 0, not with the flags passed to writeToParcel.
        dest.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        // A state created from a super state starts with an empty map, to which callers add
        // entries before it is written.
        extendableStates = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + extendableStates + "}";
    }

    public static final Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            // Without a class loader, the null value is passed through to AbsSavedState when the
            // super state is read.
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
}
