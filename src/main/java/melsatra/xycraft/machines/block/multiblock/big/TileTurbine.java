/*
 * Keeps the parent-side state of a turbine multiblock whose blade cross-section grows or shrinks
 * around the parent tile, plus an energy conductor. The nested State moves the current angular
 * speed toward a target speed on each parent tick. On the client it also advances a rotation
 * angle, and it writes the same two floats to packets and to saved data. expand() widens the
 * bounds by one block on the four sides off the orientation axis, while onBreak() cuts them back
 * to the broken cell's ring. The conductor is created in initParent, or on load and from a
 * description packet when this tile is the parent.
 */
package melsatra.xycraft.machines.block.multiblock.big;

import codechicken.xycraftcopy.core.alg.MathHelper;
import codechicken.xycraftcopy.core.data.MCDataInput;
import codechicken.xycraftcopy.core.data.MCDataOutput;
import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.BlockCoord;
import codechicken.xycraftcopy.core.vec.CuboidCoord;
import codechicken.xycraftcopy.core.vec.Vector3;

import net.minecraftforge.common.ForgeDirection;

import melsatra.xycraft.api.energy.ITileXynergyConductor;
import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.api.energy.XynergyTileConductor;
import melsatra.xycraft.machines.XyCraftMachinesBlocks;
import melsatra.xycraft.machines.block.VaryingState;
import melsatra.xycraft.machines.block.multiblock.MultiBlock;

import unnamed.bq;

public class TileTurbine extends TileBigBlock implements ITileXynergyConductor
{
    /**
     * c_omega is the current speed and s_omega the target; only the client advances a_theta, and
     * b_theta holds its value from the previous update.
     */
    public class State extends VaryingState
    {
        public float a_theta;
        public float b_theta;
        public float c_omega;
        private float s_omega;

        @Override
        public void update( boolean client )
        {
            // Every update moves c_omega toward s_omega using a fixed step of 0.002, on both
            // sides.
            c_omega = MathHelper.approachLinear( c_omega, s_omega, 0.002f );
            if( client )
            {
                // The old angle is copied before advancing, so b_theta always trails a_theta by
                // exactly one step of c_omega.
                b_theta = a_theta;
                a_theta += c_omega;
            }
        }

        /**
         * send, receive, save and load must all keep the same order, current speed first and
         * target second, or the two floats swap on read.
         */
        @Override
        public void send( MCDataOutput out )
        {
            out.writeFloat( c_omega );
            out.writeFloat( s_omega );
        }

        @Override
        public void receive( MCDataInput in )
        {
            c_omega = in.readFloat();
            s_omega = in.readFloat();
        }

        @Override
        public void save( MCDataOutput out )
        {
            out.writeFloat( c_omega );
            out.writeFloat( s_omega );
        }

        @Override
        public void load( MCDataInput in )
        {
            c_omega = in.readFloat();
            s_omega = in.readFloat();
        }

        /**
         * The tile is marked only when the target really changes, so repeated calls with the same
         * value don't mark it again.
         */
        public void setOmega( float omega )
        {
            if( s_omega != omega )
            {
                s_omega = omega;
                TileTurbine.this.markForUpdate( 2 );
            }
        }
    }

    public State v_state = new State();
    /**
     * Ordinal of the side given to initParent; that side and its opposite (ordinal ^ 1) form the
     * axis along which the bounds never grow.
     */
    public byte orientation;

    /**
     * Set to 2 by initParent, raised by one per successful expand() up to 6, and set to the broken
     * cell's distance by onBreak().
     */
    public byte radius = 0;
    XynergyTileConductor conductor;

    @Override
    public void initParent( CuboidCoord bounds, ForgeDirection side )
    {
        super.initParent( bounds, side );
        orientation = (byte) side.ordinal();
        radius = 2;
        conductor = new XynergyTileConductor( this );
    }

    @Override
    public void handleDescriptionPacket( PacketCustom packet )
    {
        // Fields are read in exactly the order writeToPacket writes them. Conductor data is read
        // only on a parent, which first creates and validates a conductor if it has none.
        super.handleDescriptionPacket( packet );
        v_state.receive( packet );
        orientation = packet.readByte();
        radius = packet.readByte();
        if (isParent())
        {
            if(conductor == null)
            {
                conductor = new XynergyTileConductor( this );
                conductor.validate();
            }
            conductor.readFromPacket( packet );
        }
    }

    @Override
    public void writeToPacket( PacketCustom packet )
    {
        super.writeToPacket( packet );
        v_state.send( packet );
        packet.writeByte( orientation );
        packet.writeByte( radius );
        if(conductor != null) conductor.writeToPacket( packet );
    }

    @Override
    public void b( bq tag )
    {
        super.b( tag );
        v_state.save( tag );
        tag.a( "orient", orientation );
        tag.a( "size", radius );
        if(conductor != null) conductor.writeToNBT( tag );
    }

    @Override
    public void a( bq tag )
    {
        super.a( tag );
        v_state.load( tag );
        // Reads back the "orient" and "size" keys that the method above stores.
        orientation = tag.c( "orient" );
        radius = tag.c( "size" );
        if (isParent())
        {
             conductor = new XynergyTileConductor( this );
        }
        if(tag.b( "Xynergy" ))
            conductor.readFromNBT( tag );
    }

    @Override
    public void remove( MultiBlock multiBlock )
    {
        super.remove( multiBlock );
        // Once no structure includes this tile, the target speed becomes zero and State.update
        // steps the current speed toward it.
        if( comprisedStructures.isEmpty() && !k.I )
            v_state.setOmega( 0 );
    }

    @Override
    public void updateParent()
    {
        // The state advances before the conductor updates on each parent tick; the flag passed
        // decides whether the angle moves too.
        v_state.update( k.I );

        if(conductor != null) conductor.update( k );
    }

    /**
     * Expands the blade radius.
     */
    public boolean expand( int blockID )
    {
        // At radius 6 expansion is refused before any block is checked.
        if( radius == 6 )
            return false;

        //check new map
        CuboidCoord newBounds = bounds.copy();
        // Skipping the orientation axis grows only the four perpendicular sides, so the
        // cross-section widens by two blocks while the axial depth stays the same.
        for( int i = 0; i < 6; i++ )
        {
            if( i == orientation || i == (orientation ^ 1) )
                continue;
            newBounds.expand( i, 1 );
        }

        // Every cell that is new (in newBounds but not in bounds) must pass both checks before
        // anything is placed, so one failure leaves the world unchanged.
        for( int i = newBounds.min.x; i <= newBounds.max.x; i++ )
            for( int j = newBounds.min.y; j <= newBounds.max.y; j++ )
                for( int k = newBounds.min.z; k <= newBounds.max.z; k++ )
                {
                    if( bounds.contains( i, j, k ) )
                        continue;

                    if( !this.k.c( i, j, k ) || !this.k.f( i, j, k ) )
                        return false;
                }

        //create blocks
        BlockCoord base = new BlockCoord( this );
        // Each new cell gets blockID and has its tile pointed at this parent; the cast needs
        // blockID's tile to be a TileBigBlock.
        for( int i = newBounds.min.x; i <= newBounds.max.x; i++ )
            for( int j = newBounds.min.y; j <= newBounds.max.y; j++ )
                for( int k = newBounds.min.z; k <= newBounds.max.z; k++ )
                    if( !bounds.contains( i, j, k ) )
                    {
                        this.k.c( i, j, k, blockID, 0 );
                        ((TileBigBlock) this.k.q( i, j, k )).setParent( base );
                    }

        // Radius and bounds change only after all new cells are placed and linked.
        radius++;
        bounds = newBounds;
        markForUpdate( 3 );
        return true;
    }

    @Override
    public void onBreak( BlockCoord blockCoord )
    {
        // Cells removed while the outer cells are cleared report here too; they are ignored.
        if( breaking )
            return;

        // The largest per-axis offset of the broken cell from l, m and n gives the ring it lay on.
        int newSize = 0;
        newSize = Math.max( newSize, Math.abs( blockCoord.x - l ) );
        newSize = Math.max( newSize, Math.abs( blockCoord.y - m ) );
        newSize = Math.max( newSize, Math.abs( blockCoord.z - n ) );

        // Below 2 the whole structure breaks, dropping at the parent. Otherwise everything at
        // distance newSize or more is removed. Example: a break 3 away keeps a 5x5 cross-section and
        // sets the radius to 3.
        if( newSize < 2 )
            super.onBreak( blockCoord );
        else
        {
            // The kept bounds start from this tile's single block and reach newSize - 1 on each
            // perpendicular side, so their axial extent is one block.
            CuboidCoord newBounds = new CuboidCoord( new BlockCoord( this ) );
            for( int i = 0; i < 6; i++ )
            {
                if( i == orientation || i == (orientation ^ 1) )
                    continue;
                newBounds.expand( i, newSize - 1 );
            }

            breaking = true;
            for( int i = bounds.min.x; i <= bounds.max.x; i++ )
                for( int j = bounds.min.y; j <= bounds.max.y; j++ )
                    for( int k = bounds.min.z; k <= bounds.max.z; k++ )
                        if( !newBounds.contains( i, j, k ) )
                            this.k.b( i, j, k, 0 );
            // Cleared before the drop and the bounds update, so later breaks are handled normally
            // again.
            breaking = false;

            // One item per radius step lost. The drop at the parent gives radius - 1 items, so it runs
            // at the radius that gives that count: a radius of 5 shrinking to 3 drops two.
            radius = (byte) (radius - newSize + 1);
            XyCraftMachinesBlocks.turbine.c( this.k, l, m, n, 0, 0 );

            radius = (byte) newSize;
            bounds = newBounds;
            markForUpdate( 3 );
        }
    }

    @Override
    public Vector3 getFocalPoint()
    {
        return new Vector3( 0, 0 ,0 );
    }

    @Override
    public XynergyTileConductor getConductor()
    {
        return conductor;
    }

    public XynergyPowerFinder getPowerFinder()
    {
        return XynergyPowerFinder.DIRECT;
    }

    public boolean canConnectAt( Vector3 linkVec )
    {
        // Links are accepted only when the link vector has zero x and z, meaning along y alone.
        return linkVec.x == 0 && linkVec.z == 0;
    }

    public boolean canRecieveFrom( ITileXynergyConductor otherConductor, Vector3 linkVec )
    {
        return true;
    }

    @Override
    public XynergyPowerClass getPowerClass()
    {
        return XynergyPowerClass.LOW;
    }

    @Override
    public void overload()
    {

    }

    @Override
    public void s()
    {
        super.s();
        // The conductor is validated here and invalidated in w_() right after the tile's own
        // calls; a tile without a conductor skips both.
        if(conductor != null) conductor.validate();
    }

    @Override
    public void w_()
    {
        super.w_();
        if(conductor != null) conductor.invalidate();
    }

    /**
     * Chunk unload invalidates the conductor only; w_() would break the turbine and its structures.
     */
    public void onChunkUnload()
    {
        if(conductor != null) conductor.invalidate();
    }

    public void onXynergyChange()
    {
        // A conductor change marks the tile with the same value used after expand and onBreak.
        markForUpdate( 3 );
    }
}
