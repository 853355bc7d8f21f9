// Stand-in.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class Level
{
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private long gameTime;
    public boolean isClientSide() { return false; }
    public long getGameTime() { return gameTime; }
    /**
     * Returns a new unseeded Random on each call, unlike Minecraft, which keeps one RandomSource
     * per level.
     */
    public Random getRandom() { return new Random(); }
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        if (states.put(pos, state) == null && state.getBlock() instanceof BaseEntityBlock block) {
            BlockEntity blockEntity = block.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
    }
    public void tick() {
        gameTime++;
        blockEntities.forEach((pos, blockEntity) -> {
            BlockState state = states.get(pos);
            BlockEntityTicker ticker = ((BaseEntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
            if (ticker != null) ticker.tick(this, pos, state, blockEntity);
        });
    }
}
