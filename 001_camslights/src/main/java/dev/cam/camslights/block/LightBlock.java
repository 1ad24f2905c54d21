package dev.cam.camslights.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Face-attached light used by every light block in the mod.
 *
 * <ul>
 *   <li>Floor / wall / ceiling attachment is derived from the clicked
 *       face.</li>
 *   <li>Right-click toggles {@link #LIT}; a change in redstone power sets
 *       LIT to match the new signal.</li>
 *   <li>{@link #tryWrenchBreakFromEvent} picks the block up as an item.</li>
 * </ul>
 *
 * <p>Light emission is 0 while unlit and the block's lit light level while
 * lit.</p>
 */
public class LightBlock extends FaceAttachedHorizontalDirectionalBlock {

    /** Common convention tag for wrench tools. */
    public static final TagKey<Item> WRENCH_TAG =
            TagKey.create(Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("c", "tools/wrench"));

    // ── Codec ─────────────────────────────────────────────────────────────────
    // Codec for the block; builds a light with a full-block shape and light
    // level 15 from the block properties.
    public static final MapCodec<LightBlock> CODEC =
            RecordCodecBuilder.mapCodec(inst -> inst.group(
                    propertiesCodec()
            ).apply(inst, props -> new LightBlock(props,
                    new ShapeSet(Shapes.block()), 15)));

    /**
     * Every property set in the constructor or in placement must be listed here, or setValue
     * throws when the state is built.
     */
    @Override
    protected MapCodec<? extends FaceAttachedHorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    // ── Block state properties ────────────────────────────────────────────────
    /* FACING + FACE are inherited from FaceAttachedHorizontalDirectionalBlock. */
    /** Whether the light is on; the block's light emission follows it. */
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    /**
     * Last seen neighbor redstone signal — used in {@link #neighborChanged}
     * to react only when the power changes.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

    // ── Instance state ────────────────────────────────────────────────────────
    private final ShapeSet shapes;
    private final int litLightLevel;

    public LightBlock(BlockBehaviour.Properties base, ShapeSet shapes, int litLightLevel) {
        this(base, shapes, litLightLevel, /*defaultLit=*/ false);
    }

    /**
     * @param defaultLit LIT value of the block's default state
     */
    public LightBlock(BlockBehaviour.Properties base, ShapeSet shapes, int litLightLevel,
                      boolean defaultLit) {
        // Passing false means the light level becomes LIT ? litLightLevel : 0.
        this(base, shapes, litLightLevel, defaultLit, false);
    }

    /**
     * @param ownLightLevel whether {@code base} already carries the block's
     *                      light function, which must then stay in force
     */
    protected LightBlock(BlockBehaviour.Properties base, ShapeSet shapes, int litLightLevel,
                         boolean defaultLit, boolean ownLightLevel) {
        // The light level is a lambda so it follows LIT at runtime.
        super(ownLightLevel ? base.sound(SoundType.GLASS) : base
                .sound(SoundType.GLASS)
                .lightLevel(state -> state.getValue(LIT) ? litLightLevel : 0));
        this.shapes = shapes;
        this.litLightLevel = litLightLevel;
        // Runs after the super constructor has already called createBlockStateDefinition, so
        // stateDefinition exists here.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACE, AttachFace.WALL)
                .setValue(FACING, Direction.NORTH)
                .setValue(LIT, defaultLit)
                .setValue(POWERED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) {
        // FACE and FACING are inherited but must still be added here along with LIT and POWERED.
        b.add(FACE, FACING, LIT, POWERED);
    }

    /**
     * Lookup of the shape pre-rotated in {@link ShapeSet} for the state's
     * face and facing.
     */
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos,
                               CollisionContext ctx) {
        // Pure array lookup; all rotation work was done once when the ShapeSet was built.
        return shapes.get(state.getValue(FACE), state.getValue(FACING));
    }

    @Override
    public boolean canSurvive(BlockState state, LevelReader world, BlockPos pos) {
        // Always OK — lights stay regardless of the block they are attached to.
        return true;
    }

    // ── Wrench & axe destruction ──────────────────────────────────────────────

    /**
     * Hook for subclasses to hand out contents stored in the block when it is
     * picked up by {@link #tryWrenchBreakFromEvent}. Does nothing by default.
     */
    protected void collectBlockContentsForWrench(BlockState state, Level world, BlockPos pos,
                                                 Player player) {
    }

    /** Gives the stack to the player, or drops it at {@code pos} if the
     *  inventory is full. Creative players get nothing. */
    protected static void giveToPlayerOrDrop(Level world, BlockPos pos, Player player,
                                             net.minecraft.world.item.ItemStack stack) {
        // Shared rule with tryWrenchBreakFromEvent: creative players never receive items.
        if (player.getAbilities().instabuild) return;
        if (!player.getInventory().add(stack)) {
            Block.popResource(world, pos, stack);
        }
    }

    /**
     * Picks the block up on the server: lets the block hand out its contents,
     * gives its item to non-creative players (or drops it), plays the break
     * sound and removes the block.
     *
     * @return always true
     */
    public static boolean tryWrenchBreakFromEvent(net.minecraft.world.item.ItemStack stack,
                                                  BlockState state, Level world, BlockPos pos,
                                                  Player player) {
        // The client does nothing; removal and items come from the server and reach the client as
        // a block update.
        if (world.isClientSide) return true; // server-authoritative
        if (state.getBlock() instanceof LightBlock lb) {
            // Runs before removeBlock so a subclass can still read its block entity and hand out
            // what it holds.
            lb.collectBlockContentsForWrench(state, world, pos, player);
        }
        if (!player.getAbilities().instabuild) {
            // A stack of the block's own item, no matter which state or LIT value was picked up.
            var dropStack = new net.minecraft.world.item.ItemStack(state.getBlock());
            if (!player.getInventory().add(dropStack)) {
                Block.popResource(world, pos, dropStack);
            }
        }
        // A null player makes the sound play for everyone nearby, including the player using the
        // wrench.
        world.playSound(null, pos, state.getSoundType().getBreakSound(),
                SoundSource.BLOCKS, 1f, 0.9f);
        // removeBlock drops no loot, so the stack handed out above is the only item produced.
        world.removeBlock(pos, false);
        return true;
    }

    // ── Interaction ───────────────────────────────────────────────────────────

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        if (!world.isClientSide) {
            // Only LIT flips; POWERED is left alone so the next real signal change is still
            // detected in neighborChanged.
            var next = state.cycle(LIT);
            // UPDATE_ALL notifies neighbors and sends the new state to clients, which re-evaluates
            // the light level.
            world.setBlock(pos, next, Block.UPDATE_ALL);
            // Higher pitch when switching on, lower when switching off.
            world.playSound(null, pos, SoundEvents.LEVER_CLICK,
                    SoundSource.BLOCKS, 0.3f, next.getValue(LIT) ? 0.85f : 0.6f);
        }
        // SUCCESS on the client so the arm swings, CONSUME on the server.
        return InteractionResult.sidedSuccess(world.isClientSide);
    }

    // ── Placement ─────────────────────────────────────────────────────────────

    /**
     * Derives FACE + FACING from the clicked face:
     * <ul>
     *   <li>click UP → FLOOR, facing away from the player</li>
     *   <li>click DOWN → CEILING, facing away from the player</li>
     *   <li>click horizontal → WALL, FACING = click face</li>
     * </ul>
     * <p>
     * {@code POWERED} and {@code LIT} both start from the current neighbor
     * signal.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        Direction clicked = ctx.getClickedFace();
        AttachFace face;
        Direction facing;
        if (clicked == Direction.UP) {
            face = AttachFace.FLOOR;
            // getHorizontalDirection is the way the player looks; taking its opposite turns the
            // front toward the player.
            facing = ctx.getHorizontalDirection().getOpposite();
        } else if (clicked == Direction.DOWN) {
            face = AttachFace.CEILING;
            facing = ctx.getHorizontalDirection().getOpposite();
        } else {
            face = AttachFace.WALL;
            // On walls FACING points out of the supporting block, the same direction as the
            // clicked face.
            facing = clicked;
        }
        // Reads the signal at the new light's own position, not at the block that was clicked.
        boolean powered = ctx.getLevel().hasNeighborSignal(ctx.getClickedPos());
        return this.defaultBlockState()
                .setValue(FACE, face)
                .setValue(FACING, facing)
                .setValue(POWERED, powered)
                // The light starts on only when powered.
                .setValue(LIT, powered);
    }

    // ── Redstone sync ─────────────────────────────────────────────────────────

    /**
     * Watches the neighbor signal for on/off changes and mirrors them into
     * {@code POWERED} and {@code LIT}. Only a change propagates, so a
     * right-click toggle stays until the signal changes again.
     */
    @Override
    public void neighborChanged(BlockState state, Level world, BlockPos pos, Block neighbor,
                                BlockPos neighborPos, boolean movedByPiston) {
        // Only the server tracks power; clients receive the result through setBlock.
        if (world.isClientSide) return;
        boolean nowPowered = world.hasNeighborSignal(pos);
        boolean wasPowered = state.getValue(POWERED);
        if (nowPowered != wasPowered) {
            // LIT is overwritten with the signal. Example: placed unpowered, switched on by hand
            // (LIT true, POWERED false); power on gives both true, power off gives both false.
            world.setBlock(pos, state.setValue(POWERED, nowPowered).setValue(LIT, nowPowered), Block.UPDATE_ALL);
        }
    }

    // ── Shape precomputation ──────────────────────────────────────────────────

    /**
     * Precomputed face+facing → VoxelShape lookup. Built from a single
     * floor shape, rotated around the cell center for each of the 3 faces
     * and 4 facings.
     */
    public static final class ShapeSet {
        // [face index][facing index] → VoxelShape
        private final VoxelShape[][] cache = new VoxelShape[3][4];

        public ShapeSet(VoxelShape floorShape) {
            for (int fi = 0; fi < 3; fi++) {
                for (int di = 0; di < 4; di++) {
                    // Face index 0, 1, 2 gives an X turn of 0, 90, 180 degrees: floor stays, wall
                    // tips onto its side, ceiling flips upside down.
                    int xRot = fi == 0 ? 0 : (fi == 1 ? 90 : 180);
                    int yRot = yRotForFacing(fi, di);
                    cache[fi][di] = rotateAroundCellCenter(floorShape, xRot, yRot);
                }
            }
        }

        public VoxelShape get(AttachFace face, Direction facing) {
            // faceIndex and facingIndex must stay in the same order as the loops in the
            // constructor that filled the cache.
            return cache[faceIndex(face)][facingIndex(facing)];
        }

        private static int faceIndex(AttachFace face) {
            return switch (face) {
                case FLOOR   -> 0;
                case WALL    -> 1;
                case CEILING -> 2;
            };
        }

        private static int facingIndex(Direction d) {
            return switch (d) {
                case NORTH -> 0;
                case EAST  -> 1;
                case SOUTH -> 2;
                case WEST  -> 3;
                // Vertical directions fall back to the NORTH entry; FACING on this block only
                // holds horizontal values.
                default    -> 0;
            };
        }

        /**
         * Y-rotation (in degrees) for the given face and facing indices,
         * applied after the face's X-rotation. Ceilings are offset by 180°.
         */
        private static int yRotForFacing(int faceIndex, int facingIndex) {
            // The 180 degree X turn mirrors Z, and the extra 180 degree Y turn mirrors it back. A
            // ceiling light facing north then covers the same north-south span as a floor light
            // facing north.
            if (faceIndex == 2) {
                // CEILING: north=180, east=270, south=0, west=90
                return switch (facingIndex) {
                    case 0 -> 180;  // NORTH
                    case 1 -> 270;  // EAST
                    case 2 -> 0;    // SOUTH
                    case 3 -> 90;   // WEST
                    default -> 0;
                };
            }
            // FLOOR + WALL: north=0, east=90, south=180, west=270
            return switch (facingIndex) {
                case 0 -> 0;
                case 1 -> 90;
                case 2 -> 180;
                case 3 -> 270;
                default -> 0;
            };
        }

        /**
         * Rotate a {@link VoxelShape} in 90° steps around the cell center
         * (0.5, 0.5, 0.5), first about X, then about Y. Only the shape's
         * bounding box is rotated, so the result is a single box.
         */
        private static VoxelShape rotateAroundCellCenter(VoxelShape shape, int xDeg, int yDeg) {
            // Any shape made of several boxes becomes its single bounding box here.
            AABB b = shape.bounds();
            double minX = b.minX, minY = b.minY, minZ = b.minZ;
            double maxX = b.maxX, maxY = b.maxY, maxZ = b.maxZ;

            // X-rotation: (y, z) → (z, 1 - y) around (0.5, 0.5). Keeps x.
            int xSteps = ((xDeg % 360) + 360) % 360 / 90;
            // Example, bulb on a wall facing north: floor y 0..0.625, z 0.3125..0.6875 become y
            // 0.3125..0.6875, z 0.375..1.0, so it sits against the z = 1 side.
            for (int i = 0; i < xSteps; i++) {
                double nMinY = minZ, nMaxY = maxZ;
                double nMinZ = 1.0 - maxY, nMaxZ = 1.0 - minY;
                minY = nMinY; maxY = nMaxY;
                minZ = nMinZ; maxZ = nMaxZ;
            }
            // Y-rotation: (x, z) → (1 - z, x) around (0.5, 0.5). Keeps y.
            int ySteps = ((yDeg % 360) + 360) % 360 / 90;
            for (int i = 0; i < ySteps; i++) {
                // Example, tube light turned 90: x 0..1, z 0.375..0.625 become x 0.375..0.625, z
                // 0..1, so the bar runs along Z.
                double nMinX = 1.0 - maxZ, nMaxX = 1.0 - minZ;
                double nMinZ = minX, nMaxZ = maxX;
                minX = nMinX; maxX = nMaxX;
                minZ = nMinZ; maxZ = nMaxZ;
            }
            return Shapes.box(minX, minY, minZ, maxX, maxY, maxZ);
        }
    }
}
