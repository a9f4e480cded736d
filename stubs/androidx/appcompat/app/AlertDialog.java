// Stand-in for AndroidX AppCompat's AlertDialog: a Dialog that shows the view it is given.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AlertDialog extends Dialog {

    AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final AlertDialog dialog;

        public Builder(Context context, int theme) {
            dialog = new AlertDialog(context, theme);
        }

        /**
         * setView here puts the view straight in as the dialog's content. AppCompat's Builder only
         * records it and places it inside the alert layout when the dialog is created.
         */
        public Builder setView(View view) {
            dialog.setContentView(view);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public AlertDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
