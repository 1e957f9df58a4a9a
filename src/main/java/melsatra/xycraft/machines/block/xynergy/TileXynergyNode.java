/*
 * Holds an optional power core made of a power class, a power finder and a conductor. The three
 * are set together and cleared together, and code here decides whether a core is present by
 * checking the conductor alone. addPowerCore and remPowerCore switch between the two states.
 * writeToPacket and handleDescriptionPacket mirror that state through a leading boolean flag, and
 * the tag methods b and a persist it. s and w_ validate or invalidate the conductor only when one
 * exists, and overload drops the core before clearing it.
 */
package melsatra.xycraft.machines.block.xynergy;

import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.Vector3;

import melsatra.xycraft.api.energy.ITileXynergyConductor;
import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.api.energy.XynergyTileConductor;
import melsatra.xycraft.core.handler.ICustomPacketTile;
import melsatra.xycraft.machines.XyCraftMachinesBlocks;
import melsatra.xycraft.machines.block.TileMachines;

import unnamed.bq;

public class TileXynergyNode extends TileMachines implements
        ITileXynergyConductor, ICustomPacketTile {
    public int coreType = 0;

    /**
     * Null whenever no core is installed; powerClass and powerFinder are only touched in paths
     * where this field has already been checked, set or cleared.
     */
    XynergyTileConductor conductor;
    XynergyPowerClass    powerClass;
    XynergyPowerFinder   powerFinder;

    @Override
    public Vector3 getFocalPoint() {
        // A zero offset makes the focal point that EntityXynergyPulse aims at the tile's own
        // centre.
        return new Vector3(0, 0, 0);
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

    @Override
    public XynergyPowerClass getPowerClass() {
        return powerClass;
    }

    public void g() {
        if (conductor != null) {
            conductor.update(k);
        }
    }

    @Override
    public void s() {
        super.s();
        if (conductor != null) {
            conductor.validate();
        }
    }

    @Override
    public void w_() {
        super.w_();
        if (conductor != null) {
            conductor.invalidate();
        }
    }

    public void onChunkUnload() {
        // Unloading takes the same path as w_, so the conductor is invalidated either way.
        w_();
    }

    @Override
    public void b(bq tag) {
        super.b(tag);
        // With no core, no core data is written, so loading back sees no core unless the "Xynergy"
        // key is present.
        if (conductor != null) {
            powerClass.writeToNBT(tag);
            powerFinder.writeToNBT(tag);
            conductor.writeToNBT(tag);
        }
    }

    @Override
    public void a(bq tag) {
        super.a(tag);
        // The reads follow the same order as the writes in b, and the conductor is built around
        // this tile before its own data is read.
        if (tag.b("Xynergy")) {
            powerClass = XynergyPowerClass.readFromNBT(tag);
            powerFinder = XynergyPowerFinder.readFromNBT(tag);
            conductor = new XynergyTileConductor(this).readFromNBT(tag);
        }
    }

    public void addPowerCore(XynergyPowerClass powerClass, XynergyPowerFinder finder) {
        this.powerClass = powerClass;
        this.powerFinder = finder;
        // The new conductor is validated at once, so the core is live without waiting for s.
        conductor = new XynergyTileConductor(this);
        conductor.validate();
        k.f(l, m, n, XyCraftMachinesBlocks.xynergyNode.cm);
        markForUpdate(3);
    }

    public void remPowerCore() {
        // Precondition: a core must be installed, because the conductor is invalidated here
        // without a null check.
        conductor.invalidate();
        conductor = null;
        powerClass = null;
        powerFinder = null;
        markForUpdate(3);
    }

    @Override
    public void writeToPacket(PacketCustom packet) {
        // The reader checks this flag first; with no core the packet carries only a false.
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
            // An existing conductor is updated in place, and only a newly built one is validated.
            if (conductor != null) {
                conductor.readFromPacket(packet);
            } else {
                conductor = new XynergyTileConductor(this).readFromPacket(packet);
                conductor.validate();
            }
        } else {
            // A false flag clears the core on this side, invalidating the old conductor first if
            // there was one.
            if (conductor != null) {
                conductor.invalidate();
            }
            conductor = null;
            powerClass = null;
            powerFinder = null;
        }
    }

    @Override
    public void overload() {
        // The core is dropped with the current class and finder before remPowerCore nulls them, so
        // this order must stay.
        XyCraftMachinesBlocks.xynergyNode.dropCore(k, l, m, n, getPowerClass(), getPowerFinder());
        remPowerCore();
    }

    public boolean canRecieveFrom(ITileXynergyConductor otherConductor,
            Vector3 linkVec) {
        return true;
    }

    public void onXynergyChange() {
        markForUpdate(3);
    }
}
