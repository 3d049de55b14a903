/*
 * Bundles a toolbar, a bottom navigation view and a fragment manager so they can be handed around
 * as one Parcelable. The parcel constructor reads nothing and writeToParcel writes nothing, so an
 * instance rebuilt through CREATOR has all three fields null. Only the three-argument constructor
 * fills them.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;

public class ToolbarState implements Parcelable {

    public MaterialToolbar toolbar;
    public BottomNavigationView bottomNav;
    public FragmentManager fragmentManager;

    public ToolbarState() {
    }

    public ToolbarState(MaterialToolbar toolbar, BottomNavigationView bottomNav, FragmentManager fragmentManager) {
        this.toolbar = toolbar;
        this.bottomNav = bottomNav;
        this.fragmentManager = fragmentManager;
    }

    public ToolbarState(Parcel in) {}

    /**
     * CREATOR is the static field the Android parcel machinery looks up by name to rebuild single
     * instances and typed arrays.
     */
    public static final Creator<ToolbarState> CREATOR = new Creator<ToolbarState>() {
        @Override
        public ToolbarState createFromParcel(Parcel in) {
            return new ToolbarState(in);
        }

        @Override
        public ToolbarState[] newArray(int size) {
            return new ToolbarState[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // no-op
    }
}
