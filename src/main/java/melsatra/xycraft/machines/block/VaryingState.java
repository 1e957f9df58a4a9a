/*
 * Base for state objects with no-op update, sync and save hooks; the NBT forms of save and load
 * run the stream hooks through an NBTDataWrapper kept under the key "v_state".
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.data.MCDataInput;
import codechicken.xycraftcopy.core.data.MCDataOutput;
import codechicken.xycraftcopy.core.data.NBTDataWrapper;

import unnamed.bq;

public abstract class VaryingState {
    public void update(boolean client) { }

    public void send(MCDataOutput output) { }

    public void receive(MCDataInput input) { }

    public void save(MCDataOutput output) { }

    public void load(MCDataInput input) { }

    public void save(bq tag) {
        NBTDataWrapper wrapper = new NBTDataWrapper();
        save(wrapper);
        tag.a("v_state", wrapper.toTag());
    }

    public void load(bq tag) {
        // When tag.b("v_state") is false the stream hook is skipped and the state is left
        // unchanged.
        if(tag.b("v_state")) {
            NBTDataWrapper wrapper = new NBTDataWrapper(tag.m("v_state"));
            load(wrapper);
        }
    }

    public void validate() { }
}
