// Stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity
{
    private final BlockEntityType<?> type;
    protected Level level;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; }
    public BlockEntityType<?> getType() { return type; }
    public void setLevel(Level level) { this.level = level; }
    /**
     * Empty here, while Minecraft's marks the chunk unsaved.
     */
    public void setChanged() {}
}
