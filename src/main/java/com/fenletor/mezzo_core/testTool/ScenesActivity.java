/*
 * Exercises scene operations against the core library from a button panel, logging each raw result
 * code. getButtonsView inflates scenes_activity, keeps its binding in a field and wires each
 * button to one method, so the id inputs read later come from that same binding. Most actions take
 * a single scene id from the id field, while getStatuses takes a comma-separated list from a
 * second field. A scene is created from three fixed JSON strings, and the core context handle set
 * by onContextInited is passed to every MezzoScenes call.
 */
package com.fenletor.mezzo_core.testTool;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenletor.mezzo_core.MezzoScenes;
import com.fenletor.mezzo_core.model.scenes.SceneConst;
import com.fenletor.mezzo_core.response.scenes.CreateSceneResponse;
import com.fenletor.mezzo_core.response.scenes.SceneListResponse;
import com.fenletor.mezzo_core.response.scenes.SceneResponse;
import com.fenletor.mezzo_core.response.scenes.ScenesStatusResponse;
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity;
import com.fenletor.mezzo_core.testTool.databinding.ScenesActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class ScenesActivity extends BaseTestActivity implements SceneConst {

    /**
     * Set in getButtonsView; getInputId and getStatuses read input fields through it, so they
     * depend on that method having run.
     */
    ScenesActivityBinding binding;

    /**
     * Scene name, action list and condition list are sent together by add(); the created scene is
     * always named "TEST_SCENE".
     */
    private static final String newSceneInfoJson = "{\"name\":\"TEST_SCENE\"}";
    private static final String newSceneActionsJson = "[{\"type\":1}]";
    private static final String newSceneConditionsJson = "[{\"type\":24,\"operand\":255}]";

    /**
     * Stays -1 until onContextInited stores the handle used in every scene call.
     */
    private long coreContext = -1;
    @Override
    protected void onContextInited(long contextId) {
        coreContext = contextId;
    }

    @Override
    protected View getButtonsView() {
        View v = View.inflate(this, R.layout.scenes_activity,null);
        binding = DataBindingUtil.bind(v);

        binding.add.setOnClickListener((v1)-> add());
        binding.list.setOnClickListener((v1)-> list());
        binding.delete.setOnClickListener((v1)-> delete());
        binding.trigger.setOnClickListener((v1)-> trigger());
        binding.forceTrigger.setOnClickListener((v1)-> forceAction());
        binding.get.setOnClickListener((v1)-> get());
        // Both buttons share activate(), differing only in the flag passed.
        binding.activate.setOnClickListener((v1)-> activate(true));
        binding.deactivate.setOnClickListener((v1)-> activate(false));
        binding.statuses.setOnClickListener((v1)-> getStatuses());
        return v;
    }

    private void forceAction() {
        Integer id = getInputId();
        int triggerResult = MezzoScenes.sceneForceTrigger(coreContext,id);
        appendLog("Force trigger for "+id+" -> "+triggerResult);
    }

    void activate(boolean activate) {
        appendLog("activate -> "+activate+" | result = "+MezzoScenes.setSceneActivation(coreContext,getInputId(),activate));
    }

    void add() {
        CreateSceneResponse response = MezzoScenes.addJsonScene(coreContext,newSceneInfoJson,newSceneActionsJson,newSceneConditionsJson);

        // A positive result counts as success and the new scene number is logged; zero or negative
        // is logged as its raw code.
        if (response.getResult() > 0)
            appendLog("ADDED JSON SCENE("+response.getNumber()+")");
        else
            appendLog("Update error: " + response.getResult());
    }

    void list() {
        SceneListResponse response = MezzoScenes.getSceneList(coreContext);
        int listResult = response.getResult();
        appendLog("List: "+listResult);
        // Scene strings are read only when the result is positive; otherwise only the code is
        // logged.
        if (listResult > 0) {
            List<String> scenes = response.getScenes();

            appendLog("Size: "+scenes.size());

            for(String scene: scenes) {
                appendLog("-- "+scene);
            }
        }
    }

    void delete() {
        int        id = getInputId();
        int resultDelete = MezzoScenes.deleteScene(coreContext,id);
           // Logs only whether the code was positive, not the code itself.
           appendLog("Delete: "+(resultDelete > 0));
    }

    void trigger() {

        Integer id = getInputId();
        int triggerResult = MezzoScenes.triggerScene(coreContext,id);
        appendLog("Trigger for "+id+" -> "+triggerResult);
    }

    void get() {
        Integer id = getInputId();
        SceneResponse response = MezzoScenes.getScene(coreContext,id);

        if (response.getResult() > 0)
            appendLog("Get("+response.getResult()+"): " + response.getJson());
        else
            appendLog("Get error: " + response.getResult());
    }

    void getStatuses() {

        ArrayList<Integer> intList = new ArrayList<>();
        // comma-separated scene ids
        String ids = binding.idsInput.getText().toString();

        // Each piece must be a plain integer: "3,7" gives [3, 7], while "3, 7" fails on " 7" and
        // an empty field fails on "", since Integer.valueOf throws NumberFormatException for both.
        for(String id : ids.split(","))
        {
            intList.add(Integer.valueOf(id));
        }

        ScenesStatusResponse response = MezzoScenes.getScenesStatus(coreContext,intList);

        if (response.getResult() > 0)
            appendLog("Get("+response.getResult()+"): " + response.getSceneStatuses());
        else
            appendLog("Get error: " + response.getResult());
    }

    /**
     * Parses the id field; an empty or non-numeric entry throws NumberFormatException before any
     * scene call is made.
     */
    private Integer getInputId(){
        return Integer.valueOf(binding.idInput.getText().toString());
    }
}
