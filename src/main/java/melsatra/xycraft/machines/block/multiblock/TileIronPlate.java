package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.alg.MathHelper;
import codechicken.xycraftcopy.core.data.MCDataInput;
import codechicken.xycraftcopy.core.data.MCDataOutput;
import codechicken.xycraftcopy.core.packet.PacketCustom;

import melsatra.xycraft.core.handler.ICustomPacketTile;
import melsatra.xycraft.machines.block.VaryingState;

import unnamed.bq;

/**
 * Heating plate of a generator. Its heat (degrees C) creeps toward the target the generator sets
 * each tick, on both sides, and tints the plate from white to red.
 */
public class TileIronPlate extends TileMultiBlock implements ICustomPacketTile
{
    public static final float AMBIENT = 21;
    /**
     * Degrees the heat moves per tick toward its target.
     */
    public static final float RATE = 1F;

    public class State extends VaryingState
    {
        public float c_heat = AMBIENT;
        private float s_heat = AMBIENT;

        @Override
        public void update(boolean client)
        {
            c_heat = MathHelper.approachLinear(c_heat, s_heat, RATE);
        }

        @Override
        public void send(MCDataOutput out)
        {
            out.writeFloat(c_heat);
            out.writeFloat(s_heat);
        }

        @Override
        public void receive(MCDataInput in)
        {
            c_heat = in.readFloat();
            s_heat = in.readFloat();
        }

        @Override
        public void save(MCDataOutput out)
        {
            out.writeFloat(c_heat);
            out.writeFloat(s_heat);
        }

        @Override
        public void load(MCDataInput in)
        {
            c_heat = in.readFloat();
            s_heat = in.readFloat();
        }

        /**
         * Only a changed target is sent to clients, which then follow it themselves.
         */
        public void setHeat(float heat)
        {
            if(s_heat != heat)
            {
                s_heat = heat;
                TileIronPlate.this.markForUpdate(2);
            }
        }
    }

    public State v_state = new State();

    @Override
    public void g()
    {
        v_state.update(k.I);
    }

    /**
     * Green and blue of the plate's tint: 255 (white) up to 50 degrees, 0 (red) from 600.
     */
    public int getIRed()
    {
        double t = (v_state.c_heat - 50) / 550.0;
        t = Math.max(0, Math.min(1, t));
        return (int) (255 * (1 - t));
    }

    @Override
    public void writeToPacket(PacketCustom packet)
    {
        v_state.send(packet);
    }

    @Override
    public void handleDescriptionPacket(PacketCustom packet)
    {
        v_state.receive(packet);
    }

    @Override
    public void b(bq tag)
    {
        super.b(tag);
        v_state.save(tag);
    }

    @Override
    public void a(bq tag)
    {
        super.a(tag);
        v_state.load(tag);
    }
}
