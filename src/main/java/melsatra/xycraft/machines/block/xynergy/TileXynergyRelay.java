/*
 * A relay conductor whose conductor is created with the tile and is never reassigned, so unlike
 * the node it never needs null checks. Its power finder is always LONGDISTANCE, and both
 * canConnectAt and canRecieveFrom return false for every link. Overloads are ignored. Only the
 * power class and the conductor state are persisted, and the class stays LOW until setPowerClass
 * or a tag load changes it.
 */
package melsatra.xycraft.machines.block.xynergy;

import codechicken.xycraftcopy.core.vec.Vector3;

import melsatra.xycraft.api.energy.ITileXynergyConductor;
import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.api.energy.XynergyTileConductor;
import melsatra.xycraft.machines.block.TileMachines;

import unnamed.bq;

public class TileXynergyRelay extends TileMachines implements
        ITileXynergyConductor {

    XynergyPowerClass    powerClass = XynergyPowerClass.LOW;

    XynergyTileConductor conductor   = new XynergyTileConductor(this);

    @Override
    public Vector3 getFocalPoint() {
        return new Vector3(0, 0, 0);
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

    public boolean canRecieveFrom(ITileXynergyConductor otherConductor,
            Vector3 linkVec) {
        return false;
    }

    @Override
    public XynergyPowerClass getPowerClass() {
        return powerClass;
    }

    /**
     * Empty, so an overload leaves the relay and its conductor untouched.
     */
    @Override
    public void overload() {
    }

    public void setPowerClass(XynergyPowerClass xynergyPowerClass) {
        powerClass = xynergyPowerClass;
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
        // No key is checked first: the class is always read, and the existing conductor is filled
        // in place rather than rebuilt.
        powerClass = XynergyPowerClass.readFromNBT(tag);
        conductor.readFromNBT(tag);
    }

    public void onXynergyChange() {
        markForUpdate(3);
    }
}
