// Stand-in for AndroidX RecyclerView's LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;
    int orientation = VERTICAL;

    /**
     * Lays out nothing itself, unlike the AndroidX class.
     */
    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
