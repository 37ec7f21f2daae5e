/*
 * Pairs a ConstraintLayout root with one DJRoundTextView action button and one RecyclerView. It
 * has no bind method; the constructor stores the three views as given, and getRoot returns the
 * root.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.roundview.DJRoundTextView;

public final class RecyclerListBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final DJRoundTextView actionButton;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(ConstraintLayout root,
                               DJRoundTextView actionButton,
                               RecyclerView recyclerView){
        this.root=root;
        this.actionButton=actionButton;
        this.recyclerView=recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
