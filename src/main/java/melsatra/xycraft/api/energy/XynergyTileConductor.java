package melsatra.xycraft.api.energy;

import java.util.ArrayList;
import java.util.List;

import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.Vector3;

import melsatra.xycraft.machines.entities.EntityXynergyPulse;

import unnamed.any;
import unnamed.bq;
import unnamed.yc;

/**
 * A tile's energy buffer in the xynergy network. Every SEND_INTERVAL ticks a valid conductor on the
 * server sends one pulse of its class's transfer unit to each conductor its finder reaches that
 * holds less than it, as an EntityXynergyPulse flying from focal point to focal point.
 */
public class XynergyTileConductor
{
    public static final int SEND_INTERVAL = 20;

    private static final int[][] AXES = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    private final ITileXynergyConductor owner;
    private float stored = 0;
    private boolean valid = true;
    private int ticks = 0;

    public XynergyTileConductor(ITileXynergyConductor owner)
    {
        this.owner = owner;
    }

    /**
     * Joins the network: the conductor sends again.
     */
    public void validate()
    {
        valid = true;
    }

    /**
     * Leaves the network: the conductor stops sending until validated.
     */
    public void invalidate()
    {
        valid = false;
    }

    public float getStoredXynergy()
    {
        return stored;
    }

    /**
     * The buffer size of the owner's class, 0 when it has none.
     */
    public float getCapacity()
    {
        XynergyPowerClass powerClass = owner.getPowerClass();
        return powerClass == null ? 0 : powerClass.bufferSize;
    }

    /**
     * Adds up to the free room and returns the amount accepted. With notify the owner is told of
     * the change (pulses arriving do this).
     */
    public float applyPower(float amount, boolean notify)
    {
        if (amount <= 0)
            return 0;
        float room = getCapacity() - stored;
        float accepted = Math.max(0, Math.min(amount, room));
        stored += accepted;
        if (notify && accepted > 0)
            owner.onXynergyChange();
        return accepted;
    }

    /**
     * Removes up to the amount and returns the amount drawn.
     */
    public float drawPower(float amount)
    {
        if (amount <= 0)
            return 0;
        float drawn = Math.min(amount, stored);
        stored -= drawn;
        return drawn;
    }

    /**
     * Per-tick step; sends pulses on the server every SEND_INTERVAL ticks.
     */
    public void update(yc world)
    {
        if (!valid || world == null || world.I || !(owner instanceof any))
            return;
        if (++ticks % SEND_INTERVAL != 0)
            return;
        XynergyPowerClass powerClass = owner.getPowerClass();
        XynergyPowerFinder finder = owner.getPowerFinder();
        if (powerClass == null || finder == null)
            return;

        any tile = (any) owner;
        boolean sent = false;
        for (ITileXynergyConductor target : findTargets(world, tile, finder))
        {
            float unit = powerClass.transferUnit;
            XynergyTileConductor other = target.getConductor();
            if (stored < unit || other == null)
                break;
            // Energy flows downhill only, and not into a full conductor.
            if (other.getStoredXynergy() + unit > stored - unit || other.getStoredXynergy() + unit > other.getCapacity())
                continue;
            any targetTile = (any) target;
            Vector3 link = new Vector3(targetTile.l - tile.l, targetTile.m - tile.m, targetTile.n - tile.n);
            if (!owner.canConnectAt(link) || !target.canRecieveFrom(owner, link.copy().multiply(-1)))
                continue;
            sendPulse(world, tile, targetTile, target, drawPower(unit));
            sent = true;
        }
        if (sent)
            owner.onXynergyChange();
    }

    private void sendPulse(yc world, any from, any toTile, ITileXynergyConductor to, float energy)
    {
        Vector3 start = Vector3.fromTileEntityCenter(from).add(owner.getFocalPoint());
        Vector3 end = Vector3.fromTileEntityCenter(toTile).add(to.getFocalPoint());
        Vector3 dir = end.copy().subtract(start);
        double range = dir.mag() + 1;
        world.d(new EntityXynergyPulse(world, energy, range, start, dir));
    }

    /**
     * The conductors (with a conductor fitted) the finder reaches from the tile.
     */
    public static List<ITileXynergyConductor> findTargets(yc world, any tile, XynergyPowerFinder finder)
    {
        List<ITileXynergyConductor> found = new ArrayList<ITileXynergyConductor>();
        if (finder.radial)
        {
            int r = finder.range;
            for (int dx = -r; dx <= r; dx++)
                for (int dy = -r; dy <= r; dy++)
                    for (int dz = -r; dz <= r; dz++)
                    {
                        if ((dx != 0 || dy != 0 || dz != 0) && dx * dx + dy * dy + dz * dz <= r * r)
                            addTarget(found, tile, world.q(tile.l + dx, tile.m + dy, tile.n + dz));
                    }
            return found;
        }
        for (int[] axis : AXES)
        {
            for (int i = 1; i <= finder.range; i++)
            {
                int x = tile.l + axis[0] * i;
                int y = tile.m + axis[1] * i;
                int z = tile.n + axis[2] * i;
                if (addTarget(found, tile, world.q(x, y, z)))
                    break;
                if (!finder.penetrates && world.a(x, y, z) != 0)
                    break;
            }
        }
        return found;
    }

    private static boolean addTarget(List<ITileXynergyConductor> found, any self, any other)
    {
        if (other == self || !(other instanceof ITileXynergyConductor))
            return false;
        ITileXynergyConductor conductor = (ITileXynergyConductor) other;
        if (conductor.getConductor() == null)
            return false;
        found.add(conductor);
        return true;
    }

    /**
     * Writes the stored energy under "Xynergy".
     */
    public void writeToNBT(bq tag)
    {
        tag.a("Xynergy", stored);
    }

    public XynergyTileConductor readFromNBT(bq tag)
    {
        stored = tag.b("Xynergy") ? tag.g("Xynergy") : 0;
        return this;
    }

    public void writeToPacket(PacketCustom packet)
    {
        packet.writeInt(Float.floatToIntBits(stored));
    }

    public XynergyTileConductor readFromPacket(PacketCustom packet)
    {
        stored = Float.intBitsToFloat(packet.readInt());
        return this;
    }
}
