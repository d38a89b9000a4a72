/*
 * Drives room and group operations from a button panel and writes each outcome to the shared log.
 * getButtonsView inflates the room_group_buttons layout, binds it and wires each button to one
 * method. Every method passes the core context handle stored by onContextInited to a static
 * MezzoRoomGroups or MezzoProgramOptions call. The handle starts at -1 and is only replaced when
 * onContextInited runs, so the buttons rely on that call happening first. Update, delete and
 * single-item fetches use ids fixed in the code, not user input.
 */
package com.fenletor.mezzo_core.testTool;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenletor.mezzo_core.MezzoProgramOptions;
import com.fenletor.mezzo_core.MezzoRoomGroups;
import com.fenletor.mezzo_core.constants.ProgramOptionsValues;
import com.fenletor.mezzo_core.model.HubGroup;
import com.fenletor.mezzo_core.model.HubRoom;
import com.fenletor.mezzo_core.model.RoomGroupBase;
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity;
import com.fenletor.mezzo_core.testTool.databinding.RoomGroupButtonsBinding;

public class RoomGroupTest extends BaseTestActivity {
    /**
     * Core context handle shared by all button actions; it stays -1 until onContextInited supplies
     * a real id.
     */
    private long coreContext = -1;
    @Override
    protected void onContextInited(long contextId) {
        coreContext = contextId;
    }

    @Override
    protected View getButtonsView() {
        View v = View.inflate(this, R.layout.room_group_buttons,null);

        // The binding gives typed access to the inflated view's buttons; the same view v is
        // returned, so the listeners stay attached to what is shown.
        RoomGroupButtonsBinding viewBinding = DataBindingUtil.bind(v);

        viewBinding.roomList.setOnClickListener(view -> showRoomList());
        viewBinding.deleteRoom.setOnClickListener(view -> deleteRoom());
        viewBinding.updateRoom.setOnClickListener(view -> updateRoom());

        viewBinding.groupList.setOnClickListener(view -> showGroupList());
        viewBinding.deleteGroup.setOnClickListener(view -> deleteGroup());
        viewBinding.updateGroup.setOnClickListener(view -> updateGroup());

        viewBinding.addGroup.setOnClickListener(view -> addGroup());
        viewBinding.addRoom.setOnClickListener(view -> addRoom());

        viewBinding.getRoom.setOnClickListener(view -> getRoom());
        viewBinding.getGroup.setOnClickListener(view -> getGroup());

        viewBinding.reset.setOnClickListener(view -> reset());

        return v;
    }

    void reset(){
        appendLog("->reset Default Rooms & Groups");
        // Setting the factory-change program option to "1" is the whole reset step; its raw return
        // value is logged as is.
        appendLog("result: "+MezzoProgramOptions.setProgramOption(coreContext, ProgramOptionsValues.MEZZO_PO_CHANGE_TO_FACTORY, "1"));
        appendLog("<-");
    }

    void getRoom(){
        // Fetches the room with fixed id 2 and reads its id and name straight from the returned
        // object.
        RoomGroupBase room = MezzoRoomGroups.getRoom(coreContext,2);
        appendLog("Room->");
        appendLog(String.format("room id: %s; room name: %s",room.getId(),room.getName()));
        appendLog("<-");
    }

    void getGroup(){
        RoomGroupBase group = MezzoRoomGroups.getGroup(coreContext,2);
        appendLog("Group->");
        appendLog(String.format("group id: %s; group name: %s",group.getId(),group.getName()));
        appendLog("<-");
    }

    void addGroup(){
        // An id of -1 is passed for the new group; the logged id is the one on the object
        // createGroup returns.
        HubGroup hubGroup = new HubGroup(-1,"testGroup");
        RoomGroupBase group = MezzoRoomGroups.createGroup(coreContext,hubGroup);
        appendLog("Group added->");
        appendLog(String.format("group id: %s; group name: %s",group.getId(),group.getName()));
        appendLog("<-");
    }

    void addRoom(){
        // Same pattern as addGroup, with -1 as the id of the new room.
        HubRoom hubRoom = new HubRoom(-1,"testRoom");
        RoomGroupBase room = MezzoRoomGroups.createRoom(coreContext,hubRoom);
        appendLog("Room added->");
        appendLog(String.format("room id: %s; room name: %s",room.getId(),room.getName()));
        appendLog("<-");
    }

    void showGroupList() {
        appendLog("Group list ->");
        RoomGroupBase[] groups = MezzoRoomGroups.getHubGroupList(coreContext);

        // A null array is skipped, so the log then shows only the opening and closing markers.
        if (groups != null) {
            for (RoomGroupBase g :groups) {
                appendLog(String.format("group id: %s; group name: %s",g.getId(),g.getName()));
            }
        }
        appendLog("<-");
    }

    void updateGroup() {

        int id = 2;

        // The group with fixed id 2 is overwritten with the name "Gr_UPDATED".
        HubGroup group = new HubGroup(id,"Gr_UPDATED");
        boolean result = MezzoRoomGroups.updateGroup(coreContext, group);

        // Only success is logged; a false result leaves no line in the log.
        if (result) {
            appendLog(String.format("Group with %s was updated",id));
        }
    }

    void deleteGroup() {

        int id = 4;

        // Deletes the fixed group id 4; a false return writes nothing.
        if(MezzoRoomGroups.deleteGroup(coreContext,id)){
            appendLog(String.format("Group with %s was deleted",id));
        }
    }

    void deleteRoom() {

        int id = 19;

        // Deletes the fixed room id 19, logging only when the call returns true.
        if (MezzoRoomGroups.deleteRoom(coreContext, id)) {
            appendLog(String.format("Room with %s was deleted", id));
        }
    }

    void updateRoom() {
        int id = 2;

        // Renames room 2 to "R_UPDATED"; as with groups, failure is silent.
        HubRoom room = new HubRoom(id, "R_UPDATED");
        boolean result = MezzoRoomGroups.updateRoom(coreContext, room);

        if (result) {
            appendLog(String.format("Room with %s was updated", id));
        }
    }

    void showRoomList() {
        appendLog("Room list ->");
        // Mirrors showGroupList for rooms, including skipping a null list.
        RoomGroupBase[] rooms = MezzoRoomGroups.getHubRoomList(coreContext);

        if (rooms != null) {
            for (RoomGroupBase r : rooms) {
                appendLog(String.format("room id: %s; room name: %s", r.getId(), r.getName()));
            }
        }
        appendLog("<-");
    }
}
