/*
 * Drives the wireless-device calls of MezzoWirelessDevices from a test screen and writes each
 * result through printMessage or appendLog. getButtonsView builds the button panel and routes most
 * clicks through onClick to one handler per action, while the signal-level button has its own
 * listener. Add, update and delete collect a device through inputAlertDialog, which builds a
 * UserWirelessData with fillFromForm only when OK is pressed and passes it to a callback. Every
 * core call passes coreContext, which stays -1 until onContextInited stores a value, so an action
 * taken before then sends -1.
 */
package com.fenletor.mezzo_core.testTool;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fenletor.mezzo_core.MezzoWirelessDevices;
import com.fenletor.mezzo_core.endpoint.WirelessEndpoint;
import com.fenletor.mezzo_core.endpoint.factory.EndpointsFactory;
import com.fenletor.mezzo_core.model.UserData;
import com.fenletor.mezzo_core.model.UserWirelessData;
import com.fenletor.mezzo_core.response.AddWirelessResponse;
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity;
import com.fenletor.mezzo_core.testTool.databinding.DialogChangeUserLayoutBinding;
import com.fenletor.mezzo_core.testTool.databinding.WirelessDeviceButtonsLayoutBinding;
import com.fenletor.mezzo_core.testTool.databinding.WirelessDeviceDialogBinding;
import com.fenletor.mezzo_core.testTool.enums.UserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WirelessDeviceTestActivity extends BaseTestActivity implements View.OnClickListener {
    private WirelessDeviceButtonsLayoutBinding dataViewBinding;
    /**
     * Every MezzoWirelessDevices call and the signal-level endpoint read this field, so it must be
     * set before a button does useful work.
     */
    private long coreContext = -1;

    @Override
    protected void onContextInited(long context) {
        coreContext = context;
    }

    @Override
    public void onClick(View v) {
        // The signal-level button has no branch here because it has its own lambda listener, and
        // any unlisted view id falls through to the toast.
        int id = v.getId();
        if (id == R.id.wireless_add) {
            add();
        } else if (id == R.id.wireless_delete) {
            delete();
        } else if (id == R.id.wireless_update) {
            update();
        } else if (id == R.id.wireless_list) {
            wirelessList();
        } else if (id == R.id.wireless_user_list) {
            userList();
        } else if (id == R.id.wireless_keyfobs_list) {
            keyfobsList();
        } else if (id == R.id.change_user) {
            updateUser();
        } else {
            Toast.makeText(this, "Button not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prints each device, collects their keys, then asks the core for the unseal status of exactly
     * those keys; with no devices the key list is empty and the status query still runs.
     */
    private void wirelessList() {
        List<UserWirelessData> wirelessDevices = MezzoWirelessDevices.getWirelessDevices(this.coreContext);
        ArrayList<Long> keys = new ArrayList<>();
        for (UserWirelessData wireless : wirelessDevices) {
            printMessage(wireless.toString());
            // The key is boxed as a Long so the list matches the List<Long> that getUnsealStatus
            // takes.
            keys.add(Long.valueOf(wireless.key));
        }

        Map<Long, Boolean> unsealStatus = MezzoWirelessDevices.getUnsealStatus(this.coreContext, keys);
        // A null map gets its own log line instead of being printed as the text "null".
        if (unsealStatus != null) {
            appendLog("Unseal status map:");
            appendLog(unsealStatus.toString());
        } else {
            appendLog("Unseal status null");
        }
    }

    private void userList() {
        for (UserWirelessData data : MezzoWirelessDevices.getUsersList(this.coreContext))
            printMessage(data.toString());
    }

    private void keyfobsList() {
        for (UserWirelessData data : MezzoWirelessDevices.getKeyDevices(this.coreContext))
            printMessage(data.toString());
    }

    @Override
    protected View getButtonsView() {
        // Inflated with no parent, so the returned root can be placed by whoever calls this
        // method.
        dataViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wireless_device_buttons_layout, null, false);
        dataViewBinding.wirelessAdd.setOnClickListener(this);
        dataViewBinding.wirelessDelete.setOnClickListener(this);
        dataViewBinding.wirelessUpdate.setOnClickListener(this);
        dataViewBinding.wirelessList.setOnClickListener(this);
        dataViewBinding.wirelessUserList.setOnClickListener(this);
        dataViewBinding.wirelessKeyfobsList.setOnClickListener(this);
        // Goes straight to getSignalLevel and skips onClick.
        dataViewBinding.wirelessSignalLevel.setOnClickListener(v-> getSignalLevel());
        dataViewBinding.changeUser.setOnClickListener(this);

        return dataViewBinding.getRoot();
    }

    private void update() {
        // true sets the dialog's isUpdateMode binding variable; add and update pass true, delete
        // passes false.
        inputAlertDialog("Input BarCode", null, true,
                data -> {
                    // The callback returns null only because Func1 needs a Void result; printData
                    // turns a null wireless data into an error line.
                    printData(MezzoWirelessDevices.updateWirelessDevice(this.coreContext, data).getWirelessData());
                    return null;
                }).show();
    }

    /**
     * Builds a user-edit dialog whose role field autocompletes from UserType roles; on OK the
     * typed role name is mapped back to its code with getCodeByRole.
     */
    private void updateUser() {
        DialogChangeUserLayoutBinding dataView = DialogChangeUserLayoutBinding.inflate(getLayoutInflater(), null, false);

        AutoCompleteTextView userRoleText = dataView.userRoleText;
        List<String> listOfRoleSpinner = UserType.Companion.getRoles();
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.list_popup_window_item, listOfRoleSpinner);
        userRoleText.setAdapter(arrayAdapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //set title for alert dialog
        builder.setTitle("Edit User");

        //set message for alert dialog
        builder.setMessage("Enter new user data");
        builder.setCancelable(true);
        builder.setPositiveButton("OK", (dialog, which) -> {
            // The id field must hold a decimal int, since parseInt throws on blank or other text
            // and this handler has no catch, unlike showRequestNumberDialog.
            UserData requestData = new UserData(
                    Integer.parseInt(dataView.idEditText.getText().toString()),
                    UserType.Companion.getCodeByRole(dataView.userRoleText.getText().toString()),
                    dataView.pinEditText.getText().toString(),
                    dataView.nameEditText.getText().toString());

            int result = MezzoWirelessDevices.updateUser(
                    this.coreContext,
                    requestData).getResult();

            printMessage("Response code: " + result);
        });
        AlertDialog dialog = builder.create();
        dialog.setView(dataView.getRoot());
        dialog.show();
    }

    private void printData(UserWirelessData userWirelessData) {
        if (userWirelessData != null)
            printMessage(userWirelessData.toString());
        else
            printMessage("something wrong with wireless data");
    }

    private void delete() {
        inputAlertDialog("Input BarCode", null, false,
                data -> {
                    // Any return value above 0 prints true; 0 or a negative value prints false.
                    printMessage(String.format("device is deleted: %b", MezzoWirelessDevices.removeWirelessDevice(this.coreContext, data) > 0));
                    return null;
                }).show();
    }

    private void add() {
        inputAlertDialog("Input BarCode", null, true,
                data -> {
                    AddWirelessResponse resp = MezzoWirelessDevices.addWirelessDevice(this.coreContext, data);
                    // Only a positive result prints the device data; otherwise the raw result code
                    // is logged.
                    if (resp.getResult() > 0) {
                        printData(resp.wirelessData);
                    } else {
                        printMessage("updateWirelessDevice failed, error = " + resp.getResult());
                    }

                    return null;
                }).show();
    }

    /**
     * Returns the dialog unshown, so each caller must call show(); the form is read only when OK
     * fires, so cancelling leaves callBack uncalled.
     */
    private AlertDialog inputAlertDialog(String title, String message, boolean showBinding, Func1<UserWirelessData, Void> callBack) {
        final WirelessDeviceDialogBinding dialogDataViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wireless_device_dialog, null, false);
        dialogDataViewBinding.setIsUpdateMode(showBinding);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        //set title for alert dialog
        alertDialog.setTitle(title);
        //set message for alert dialog
        alertDialog.setMessage(message);
        alertDialog.setCancelable(true);

        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            callBack.call(fillFromForm(dialogDataViewBinding));
        });
        AlertDialog dialog = alertDialog.create();
        dialog.setView(dialogDataViewBinding.getRoot());
        return dialog;
    }

    /**
     * Six fields go through Integer.parseInt, so each must hold a decimal int such as "12", and an
     * empty field throws NumberFormatException before any core call.
     */
    private UserWirelessData fillFromForm(WirelessDeviceDialogBinding dataView) {
        int key = Integer.parseInt(dataView.wirelessKey.getText().toString());
        boolean detector = dataView.wirelessIsDetector.isChecked();
        int roomId = Integer.parseInt(dataView.wirelessRoomId.getText().toString());
        int groupId = Integer.parseInt(dataView.wirelessGroupId.getText().toString());
        int option = Integer.parseInt(dataView.wirelessOption.getText().toString());
        int type = Integer.parseInt(dataView.wirelessType.getText().toString());
        String name = dataView.wirelessName.getText().toString();
        String txid = dataView.wirelessTxid.getText().toString();

        // The constructor order differs from the read order: key, detector, txid, type, option,
        // the fixed value 1, name, roomId, groupId.
        return new UserWirelessData(key, detector, txid, type, option, 1, name, roomId, groupId);
    }

    /**
     * Chains two number prompts: the outer one, titled "Enter device id", opens the detector
     * prompt from its action, and the request runs only after both OKs.
     */
    private void getSignalLevel() {
        showRequestNumberDialog(
                id -> showRequestNumberDialog(
                        isDetector -> {
                            // Any value above 0 means detector, so 3 gives true and 0 or -1 gives
                            // false.
                            boolean isD = isDetector > 0;
                            // Endpoint setup and the request run on the io scheduler, and the
                            // result or error is delivered on the main thread where appendLog is
                            // called.
                            Single.fromCallable(() -> {
                                WirelessEndpoint wEndpoint = EndpointsFactory.getInstance().getWirelessEndpoint();
                                wEndpoint.setMezzoContext(this.coreContext);
                                return wEndpoint.getSignalLevel(id.intValue(), isD);
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(responseSignalLevel -> {
                                        appendLog("Signal level = " + responseSignalLevel.getSignalLevel());
                                    }, throwable -> {
                                        appendLog("Error: " + throwable.toString());
                                    });
                        }, ">0: Is detector, 0: Is not detector"), "Enter device id");
    }

    /**
     * Shows a plain number prompt and passes the parsed value to action only on OK with valid
     * input.
     */
    private void showRequestNumberDialog(Action1<Long> action, String name) {
        EditText editText = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(name)
                .setView(editText)
                .setPositiveButton("OK", (dialog, whichButton) -> {
                    try {
                        // Parsed as int and then widened, so text beyond int range, such as
                        // 3000000000, shows the toast even though action takes a Long.
                        long id = Integer.parseInt(editText.getText().toString());
                        // This call sits inside the try, so a NumberFormatException thrown by
                        // action itself is also shown as "Incorrect number".
                        action.call(id);
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "Incorrect number", Toast.LENGTH_SHORT).show();
                    }
                });
        builder.show();
    }

}
