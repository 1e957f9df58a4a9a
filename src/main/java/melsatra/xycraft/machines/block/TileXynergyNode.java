/*
 * Node tile that holds a removable power core: powerClass, powerFinder and conductor are filled
 * together by addPowerCore, NBT loading or a description packet, and cleared together by
 * remPowerCore or a packet whose flag is false. A null conductor stands for "no core", so ticking,
 * validation, saving and packet writing check it first. overload hands the current class and
 * finder to dropCore and then removes the core. addPowerCore, remPowerCore and onXynergyChange all
 * end with markForUpdate(3).
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.Vector3;

import melsatra.xycraft.api.energy.ITileXynergyConductor;
import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.api.energy.XynergyTileConductor;
import melsatra.xycraft.core.handler.ICustomPacketTile;
import melsatra.xycraft.machines.XyCraftMachinesBlocks;

import unnamed.bq;

public class TileXynergyNode extends TileMachines implements ITileXynergyConductor, ICustomPacketTile {

    public int coreType = 0;

    /**
     * Kept in step with conductor: all three are non-null while a core is installed and null
     * without one.
     */
    XynergyPowerClass powerClass;
    XynergyPowerFinder powerFinder;
    XynergyTileConductor conductor;

    @Override
    public Vector3 getFocalPoint() {
        return new Vector3(0.0, 0.0, 0.0);
    }

    @Override
    public XynergyTileConductor getConductor() {
        return conductor;
    }

    public XynergyPowerFinder getPowerFinder() {
        return powerFinder;
    }

    public boolean canConnectAt(Vector3 linkVec) {
        return true;
    }

    @Override
    public int p() {
        return k.h(l, m, n);
    }

    public boolean canRecieveFrom(ITileXynergyConductor otherConductor, Vector3 linkVec) {
        return true;
    }

    @Override
    public XynergyPowerClass getPowerClass() {
        return powerClass;
    }

    public void onXynergyChange() {
        markForUpdate(3);
    }

    @Override
    public void overload() {
        // dropCore runs first because remPowerCore nulls the class and finder passed to it here.
        XyCraftMachinesBlocks.xynergyNode.dropCore(k, l, m, n, getPowerClass(), getPowerFinder());
        remPowerCore();
    }

    public void g() {
        if (conductor != null)
            conductor.update(k);
    }

    @Override
    public void s() {
        super.s();
        if (conductor != null)
            conductor.validate();
    }

    @Override
    public void w_() {
        super.w_();
        if (conductor != null)
            conductor.invalidate();
    }

    /**
     * Routes chunk unload through w_(), so the conductor is invalidated here as well.
     */
    public void onChunkUnload() {
        w_();
    }

    @Override
    public void b(bq tag) {
        super.b(tag);

        // Nothing core-related is written without a core, so a saved empty node carries no core
        // data.
        if (conductor != null) {
            powerClass.writeToNBT(tag);
            powerFinder.writeToNBT(tag);
            conductor.writeToNBT(tag);
        }
    }

    @Override
    public void a(bq tag) {
        super.a(tag);

        // When tag.b("Xynergy") is false the three fields keep their current values; otherwise a
        // new conductor is built around this tile and filled from the tag.
        if (tag.b("Xynergy")) {
            powerClass = XynergyPowerClass.readFromNBT(tag);
            powerFinder = XynergyPowerFinder.readFromNBT(tag);
            conductor = new XynergyTileConductor(this).readFromNBT(tag);
        }
    }

    public void addPowerCore(XynergyPowerClass powerClass, XynergyPowerFinder powerFinder) {
        this.powerClass = powerClass;
        this.powerFinder = powerFinder;
        // A fresh conductor is validated at once, matching what s() does for one that was loaded.
        conductor = new XynergyTileConductor(this);
        conductor.validate();
        k.f(l, m, n, XyCraftMachinesBlocks.xynergyNode.cm);
        markForUpdate(3);
    }

    public void remPowerCore() {
        conductor.invalidate();
        conductor = null;
        powerClass = null;
        powerFinder = null;
        markForUpdate(3);
    }

    @Override
    public void writeToPacket(PacketCustom packet) {
        // The flag tells handleDescriptionPacket whether class, finder and conductor data follow,
        // in exactly this order.
        packet.writeBoolean(conductor != null);
        if (conductor != null) {
            powerClass.writeToPacket(packet);
            powerFinder.writeToPacket(packet);
            conductor.writeToPacket(packet);
        }
    }

    @Override
    public void handleDescriptionPacket(PacketCustom packet) {
        if (packet.readBoolean()) {
            powerClass = XynergyPowerClass.readFromPacket(packet);
            powerFinder = XynergyPowerFinder.readFromPacket(packet);
            // An existing conductor is updated in place, so it is not validated again; only a
            // newly created one gets validate().
            if(conductor != null) {
                 conductor.readFromPacket(packet);
            } else {
                conductor = new XynergyTileConductor(this).readFromPacket(packet);
                conductor.validate();
            }
        } else {
            // A packet without a core clears the fields the same way remPowerCore does, but
            // without calling markForUpdate.
            if(conductor != null) {
                conductor.invalidate();
            }
            conductor = null;
            powerClass = null;
            powerFinder = null;
        }
    }
}
