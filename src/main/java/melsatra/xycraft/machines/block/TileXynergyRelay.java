/*
 * Relay tile that always owns a conductor built at construction and a power class that defaults to
 * LOW and can be changed through setPowerClass. Its power finder is fixed to LONGDISTANCE, it
 * refuses both connections and incoming links, and overload does nothing. Both the class and the
 * conductor are saved and loaded through NBT unconditionally; since the relay lacks
 * ICustomPacketTile, the inherited l() returns null for it.
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.vec.Vector3;

import melsatra.xycraft.api.energy.ITileXynergyConductor;
import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.api.energy.XynergyTileConductor;

import unnamed.bq;

public class TileXynergyRelay extends TileMachines implements ITileXynergyConductor {

    XynergyPowerClass powerClass = XynergyPowerClass.LOW;
    XynergyTileConductor conductor = new XynergyTileConductor(this);

    @Override
    public Vector3 getFocalPoint() {
        return new Vector3(0.0, 0.0, 0.0);
    }

    @Override
    public XynergyTileConductor getConductor() {
        return conductor;
    }

    public XynergyPowerFinder getPowerFinder() {
        return XynergyPowerFinder.LONGDISTANCE;
    }

    public boolean canConnectAt(Vector3 linkVec) {
        return false;
    }

    public boolean canRecieveFrom(ITileXynergyConductor otherConductor, Vector3 linkVec) {
        return false;
    }

    @Override
    public XynergyPowerClass getPowerClass() {
        return powerClass;
    }

    @Override
    public void overload() {}

    public void setPowerClass(XynergyPowerClass xynergyPowerClass) {
        this.powerClass = xynergyPowerClass;
    }

    @Override
    public void b(bq tag) {
        super.b(tag);
        powerClass.writeToNBT(tag);
        conductor.writeToNBT(tag);
    }

    @Override
    public void a(bq tag) {
        super.a(tag);
        powerClass = XynergyPowerClass.readFromNBT(tag);
        // Reads into the conductor made at construction instead of replacing it, so that conductor
        // keeps its reference to this tile.
        conductor.readFromNBT(tag);
    }

    public void onXynergyChange() {
        markForUpdate(3);
    }
}
