package melsatra.xycraft.api.energy;

import codechicken.xycraftcopy.core.vec.Vector3;

/**
 * A tile entity that takes part in the xynergy network through its XynergyTileConductor.
 */
public interface ITileXynergyConductor
{
    /**
     * The tile's conductor, or null when it has none (a node without a core).
     */
    XynergyTileConductor getConductor();

    /**
     * Offset from the tile centre where pulses leave and arrive.
     */
    Vector3 getFocalPoint();

    XynergyPowerClass getPowerClass();

    /**
     * How the conductor finds the conductors it sends to.
     */
    XynergyPowerFinder getPowerFinder();

    /**
     * Whether this tile sends along linkVec (from this tile to the other, in blocks).
     */
    boolean canConnectAt(Vector3 linkVec);

    /**
     * Whether this tile accepts pulses from the other conductor; linkVec points from this tile to
     * the sender.
     */
    boolean canRecieveFrom(ITileXynergyConductor otherConductor, Vector3 linkVec);

    /**
     * Called when a pulse arrives or leaves, so the tile can send its state to clients.
     */
    void onXynergyChange();

    /**
     * Called when a pulse carries at least the tile's buffer size.
     */
    void overload();
}
