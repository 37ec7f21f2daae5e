package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.framework.widget.roundview.DJRoundClipConstraintLayout;

public final class ComposeHostBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final DJRoundClipConstraintLayout clipLayout;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final ComposeView composeView;
    public final ImageView imageView;

    public ComposeHostBinding(ConstraintLayout root,
                              DJRoundClipConstraintLayout clipLayout,
                              FrameLayout firstFrame,
                              FrameLayout secondFrame,
                              FrameLayout thirdFrame,
                              ComposeView composeView,
                              ImageView imageView){
                              this.root=root;
                              this.clipLayout=clipLayout;
                              this.firstFrame=firstFrame;
                              this.secondFrame=secondFrame;
                              this.thirdFrame=thirdFrame;
                              this.composeView=composeView;
                              this.imageView=imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
