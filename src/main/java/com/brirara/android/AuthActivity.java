/*
 * Runs the authentication step in a transparent window. It reads AuthData from the launching
 * intent, builds an AuthenticationFlow on the active service instance, and either fetches
 * supported versions or replays a saved response after recreation. If the shared callback's
 * delegate is gone, it passes the saved transaction ID to handleLostState and stops.
 * showDsSelectionDialog lists directory servers as radio buttons with scaled logos. dialogShown,
 * selectedDsIdentifier and the flow's response JSON are written in onSaveInstanceState, so an open
 * dialog and its current choice come back after recreation.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.List;

import org.emvco.threeds.core.DirectoryServer;

public class AuthActivity extends LostStateActivity {
    private final static String TAG = AuthActivity.class.getSimpleName();
    /**
     * Bundle keys under which onSaveInstanceState stores state and onCreate reads it back.
     */
    private static final String threeDsTransIdKey = "threeDsTransIdKey";
    private static final String selectedDsIdentifierIdKey = "selectedDsIdentifierIdKey";
    private static final String supportedVersionByDsResponseKey = "supportedVersionByDsResponseKey";

    private AuthData authData;
    private AuthenticationFlow flowController;
    private AlertDialog dialog;
    /**
     * True from dialog.show() until OK with a selection, Cancel, or a cancel closes it. onDestroy
     * and onSaveInstanceState both depend on it.
     */
    private boolean dialogShown = false;
    /**
     * Follows the checked radio button so the choice can be saved and re-checked after recreation.
     * It is cleared when a server is confirmed.
     */
    private String selectedDsIdentifier;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        authData = (AuthData) getIntent().getExtras().get("authData");
        AuthCallbackDelegate authCallback = (AuthCallbackDelegate) UsdkThreeDS2ServiceImpl.getAuthCallback();
        // A null delegate means the transaction state no longer exists. The saved transaction ID
        // is handed on (null on a fresh start), and the early return leaves flowController null.
        if (authCallback.delegate == null) {
            Log.e(TAG, "Transaction state has been lost so there is not ability to continue transaction.");
            handleLostState(savedInstanceState != null ? savedInstanceState.getString(threeDsTransIdKey):null);
            return;
        }

        flowController = new AuthenticationFlow(this, UsdkThreeDS2ServiceImpl.getActiveInstance());
        flowController.setSdkConfig(authData);

        try {
            // After recreation the flow resumes only if the response key was saved, which happens
            // only while the dialog was open. Otherwise nothing is restarted here.
            if (savedInstanceState != null)
            {
                if (savedInstanceState.containsKey(supportedVersionByDsResponseKey)) {
                    selectedDsIdentifier = savedInstanceState.getString(selectedDsIdentifierIdKey);
                    flowController.onSupportedVersionsReceived(savedInstanceState.getString(supportedVersionByDsResponseKey), authCallback);
                }
            }
            else {
                flowController.fetchSupportedVersions(authCallback);
            }
        }
        catch (Exception ex) {
            flowController.handleError(ex, authCallback);
        }
    }

    @Override
    public void onDestroy() {
        // flowController is still null when onCreate returned early on lost state.
        if (flowController != null) {
            flowController.dismissProgressDialog();
        }
        // The dialog is dismissed only while it is marked as shown, so it does not outlive the
        // activity window.
        if (dialogShown) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The transaction ID is kept so a later lost-state recreation can report which transaction
        // it was.
        if (flowController.getThreeDsServerTransId() != null) {
            outState.putString(threeDsTransIdKey, flowController.getThreeDsServerTransId());
        }

        // The response is stored only while the selection dialog is open. The presence of this key
        // is exactly what makes onCreate replay the response.
        if (flowController.getResponseJson() != null && dialogShown) {
            Log.d(TAG, "Saved supported version by DS response");
            outState.putString(supportedVersionByDsResponseKey, flowController.getResponseJson());
            outState.putString(selectedDsIdentifierIdKey, selectedDsIdentifier);
        }
    }

    /**
     * Adds one radio button per item. Each button's label is the provider name from the active
     * instance's directoryServers map, keyed by the item's identifier, and each button stores its
     * item as a tag for retrieval on OK.
     */
    public void showDsSelectionDialog(final Activity activity, List<DirectoryServerItem> items, final AuthenticationFlow.DirectoryServerSelectionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dsDialog = activity.getLayoutInflater().inflate(R.layout.dialog_select_ds, null);
        builder.setView(dsDialog);
        final RadioGroup group = dsDialog.findViewById(R.id.ds_radio_group);
        // Sequential positive IDs keep buttons distinct, so the RadioGroup can track which one is
        // checked.
        int id = 1;
        for (DirectoryServerItem directoryServerItem : items) {
            RadioButton button = new RadioButton(activity);
            DirectoryServer ds = UsdkThreeDS2ServiceImpl.getActiveInstance().directoryServers.get(directoryServerItem.getDsIdentifier());
            button.setText(ds.getProviderName());

            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.ds_dialog_item_text_size));
            button.setId(id);
            id++;
            button.setTag(directoryServerItem);
            // Re-checks the button that was chosen before recreation.
            if (directoryServerItem.getDsIdentifier().equals(selectedDsIdentifier)) {
                button.setChecked(true);
            }
            // Keeps selectedDsIdentifier current on every check, so onSaveInstanceState saves the
            // latest choice.
            button.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedDsIdentifier = ((DirectoryServerItem)buttonView.getTag()).getDsIdentifier();
                    }
                }
            });

            // The logo comes from a ready bitmap first, then from a resource ID where 0 means
            // none. A drawable that is neither a bitmap nor a vector leaves bitmap null, and that
            // button shows no icon.
            Bitmap bitmap = null;
            if (ds.getDsLogo() != null) {
                bitmap = ds.getDsLogo();
            }
            else if (ds.getDsLogoResourceId() != 0) {
                Drawable drawable = AppCompatResources
                        .getDrawable(this, ds.getDsLogoResourceId());
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                }
                else if (drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable) {
                    // Vector drawables without an intrinsic size are rendered as a square of the logo width
                    int width = drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1
                            ? activity.getResources().getDimensionPixelSize(R.dimen.ds_logo_width)
                            : drawable.getIntrinsicWidth();
                    int height = drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1
                            ? activity.getResources().getDimensionPixelSize(R.dimen.ds_logo_width)
                            : drawable.getIntrinsicHeight();
                    // The canvas matches the bitmap, and setting the drawable's bounds to it makes
                    // the vector fill the whole bitmap.
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            }
            if (bitmap != null) {
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                // Every logo is scaled to the same fixed width, with SdkUtils deriving the
                // height from the original size.
                height = SdkUtils.scaleInt(height, width, activity.getResources().getDimensionPixelSize(R.dimen.ds_logo_width));
                width = activity.getResources().getDimensionPixelSize(R.dimen.ds_logo_width);
                // The final true enables filtering, which smooths the resampled logo.
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                button.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(activity.getResources(), bitmap), null, null, null);
                // This value is in pixels and sets the gap between the logo and the label.
                button.setCompoundDrawablePadding(25);
            }
            group.addView(button);
        }

        // The null listener is replaced in onShow once the button exists.
        builder.setPositiveButton(activity.getString(android.R.string.ok), null);
        // Clears the shown flag before notifying, so a later save does not restore a dialog that
        // was closed.
        builder.setNegativeButton(activity.getString(R.string.cancel_btn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialogShown = false;
                listener.onCancelled();
            }
        });
        dialog = builder.create();
        // Touching outside no longer closes the dialog. Back still cancels it, which reaches the
        // OnCancelListener.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialogInterface)
            {
                // The positive button gets its own listener so the dialog stays open while nothing is selected
                ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // With nothing checked, the ID is -1 and findViewById returns null.
                        RadioButton selectedButton = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                        if (selectedButton == null) {
                            Toast.makeText(activity, activity.getString(R.string.toast_ds_not_selected_msg), Toast.LENGTH_LONG).show();
                            return;
                        }
                        DirectoryServerItem directoryServerItem = (DirectoryServerItem) selectedButton.getTag();
                        // State is cleared before the listener runs, so a recreation during
                        // selection does not bring the dialog back.
                        dialogShown = false;
                        selectedDsIdentifier = null;
                        listener.onDirectoryServerSelected(directoryServerItem);
                        dialogInterface.dismiss();
                    }
                });
            }
        });
        // Covers cancellation by Back, reporting it the same way as the Cancel button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialogInterface)
            {
                dialogShown = false;
                listener.onCancelled();
            }
        });

        // Set before show so the flag is already true for any save that happens while the dialog
        // is up.
        dialogShown = true;
        dialog.show();
    }


}
