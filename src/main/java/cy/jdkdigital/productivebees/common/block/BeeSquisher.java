/*
 * Block for the bee squisher machine. It adds a boolean RUNNING block-state property that defaults
 * to false, and creates a BeeSquisherBlockEntity for each placed block. On the server only, it
 * attaches a ticker that runs that entity's static tick, and that tick updates RUNNING. An
 * empty-hand click opens the entity's menu on the server and reports success on both sides.
 */
package cy.jdkdigital.productivebees.common.block;

import com.mojang.serialization.MapCodec;

import cy.jdkdigital.productivebees.common.block.entity.BeeSquisherBlockEntity;
import cy.jdkdigital.productivebees.init.ModBlockEntityTypes;
import cy.jdkdigital.productivelib.common.block.CapabilityContainerBlock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class BeeSquisher extends CapabilityContainerBlock
{
    public static final MapCodec<BeeSquisher> CODEC = simpleCodec(BeeSquisher::new);
    /**
     * Only BeeSquisherBlockEntity.tick writes this property, setting it at the end of each tick to
     * match whether the machine worked that tick.
     */
    public static final BooleanProperty RUNNING = BooleanProperty.create("running");

    public BeeSquisher(Properties builder) {
        super(builder);
        // setValue only works here because createBlockStateDefinition has already added RUNNING
        // while the parent constructor ran; without that add this line would throw.
        this.registerDefaultState(this.defaultBlockState().setValue(RUNNING, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(RUNNING);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns null on the client, so ticking happens only server-side. createTickerHelper also
        // yields no ticker when the requested type is not BEE_SQUISHER.
        return level.isClientSide() ? null : createTickerHelper(pBlockEntityType, ModBlockEntityTypes.BEE_SQUISHER.get(), (level1, pos, state, blockEntity) -> BeeSquisherBlockEntity.tick(level1, pos, state, blockEntity));
    }

    @Nonnull
    @Override
    public RenderShape getRenderShape(BlockState blockState) {
        // The block is drawn from its regular block model.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pPos, BlockState pState) {
        return new BeeSquisherBlockEntity(pPos, pState);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, BlockHitResult pHitResult) {
        BlockEntity blockEntity = pLevel.getBlockEntity(pPos);
        if (blockEntity instanceof BeeSquisherBlockEntity beeSquisherBlockEntity) {
            if (!pLevel.isClientSide()) {
                // Passing pPos sends the block position along with the menu opening, so the
                // client-side container can locate the same block entity.
                pPlayer.openMenu(beeSquisherBlockEntity, pPos);
            }
            // SUCCESS is returned on both sides so the click is consumed. If no squisher entity is
            // present, handling falls back to the parent block.
            return InteractionResult.SUCCESS;
        }
        return super.useWithoutItem(pState, pLevel, pPos, pPlayer, pHitResult);
    }
}
