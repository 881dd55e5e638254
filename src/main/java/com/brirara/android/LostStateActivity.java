/*
 * Handles a lost transaction state. The activity sends a local broadcast carrying the transaction
 * id; if any receiver took it, the activity finishes at once, and otherwise it shows a dialog that
 * cannot be dismissed and whose only button finishes the activity. The static stateLost flag is
 * shared by every instance in the process, so after the first handling, later calls just finish.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class LostStateActivity extends AppCompatActivity {

    private static final String LOST_STATE_ACTION = "usdk_lost_state_action";
    private static final String THREEDS_SERVER_TRANS_ID_KEY = "three_ds_server_trans_id";
    /**
     * Static, so the flag outlives a recreated activity within the same process.
     */
    private static boolean stateLost;

    public LostStateActivity() {
    }

    private void resetTask(String threeDsServerTransId) {

        Intent intent = new Intent(LOST_STATE_ACTION);
        // The extra is omitted when the id is null, so receivers must handle its absence.
        if (threeDsServerTransId != null) {
            intent.putExtra(THREEDS_SERVER_TRANS_ID_KEY, threeDsServerTransId);
        }

        LocalBroadcastManager broadcastSupport = LocalBroadcastManager.getInstance(this);
        // sendBroadcast returns true only when at least one registered receiver matched the
        // action.
        boolean received = broadcastSupport.sendBroadcast(intent);
        if (!received) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            String message = getString(R.string.dialog_msg_app_lost_state, threeDsServerTransId);
            alert.setMessage(message);

            String btnText = getString(R.string.btn_back_to_app);
            DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            };
            alert.setPositiveButton(btnText, buttonListener);

            Dialog dialog = alert.create();

            String dialogTitle = getString(R.string.dialog_title_app_lost_state);
            dialog.setTitle(dialogTitle);
            dialog.setCanceledOnTouchOutside(false);
            // With both flags off, back presses and outside touches cannot close the dialog; only
            // the button finishes the activity.
            dialog.setCancelable(false);

            dialog.show();
        } else {
            finish();
        }
        // Set after either branch, so a second handleLostState call skips the broadcast and the
        // dialog.
        stateLost = true;
    }

    public void handleLostState(String threeDsServerTransId) {
        if (stateLost) {
            finish();
        } else {
            resetTask(threeDsServerTransId);
        }
    }
}
