/*
 * Lays out a row of device tiles above a row of labels for a home-screen widget, sized by a scale
 * factor and styled by a flag word and the widget provider class. layoutTiles is the entry point:
 * it sizes tiles with calculateItemSize and calculatePadding, then stacks drawItems (a row of
 * drawCard tiles with gaps, dividers or edge spacers) over drawLabels. Each of the four drawing
 * methods picks between two paths: one built from the matching *Content class when the composition
 * local PresetKeys.DEFAULT_KEY holds PresetType.PHONE and previewMode is false, and an inline node
 * tree otherwise. Each then stores a *Restart object built from its own arguments in the scope
 * from composer.w(), when that scope is non-null. All shared state is the final fields set by the
 * constructor.
 */
package app.widget4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.v0_2;

import app.display.FlagUtils;
import app.widget2.PresetKeys;
import app.widget2.PresetType;
import app.widget2.TextData;
import app.widget2.TextRenderer;
import app.widget5.WidgetHelper;
import app.widget5.WidgetInfo;

import com.samsung.accessory.hearablemgr.Application;

import java.util.Objects;

import E.P0_2;
import E.n0_2;

public final class TileLayout {
    /**
     * Subtracted from the gap when sizing a divider, so in fixed-width rows each divider image is
     * gap - 1 wide.
     */
    public static final float dividerWidth = 1;

    public final Context context;
    /**
     * Style bits tested with FlagUtils.matches against 1, 2, 4, 8 and 32; they choose tile size,
     * gap, edge spacers and dividers.
     */
    public final int flags;
    public final WidgetInfo device;
    public final boolean darkTheme;
    /**
     * Checked with isProviderType against types 0 to 4; type 1 changes margins, icon dimming,
     * divider height, label font size and tile size.
     */
    public final Class<?> widgetProvider;
    /**
     * When true, every drawing method takes the inline layout path even if the PHONE preset is in
     * effect.
     */
    public final boolean previewMode;
    /**
     * Multiplier for every fixed size below, such as the 12 side margin, the 44 to 77 tile sizes
     * and the 68 by 32 label box.
     */
    public final float scale;

    /**
     * The size argument is neither stored nor used; each drawing method takes its own packed size
     * instead.
     */
    public TileLayout(Context mContext, int size, int flags, WidgetInfo device, boolean darkTheme, Class<?> widgetProviderClass, boolean previewMode, float scale) {
        this.context = mContext;
        this.flags = flags;
        this.device = device;
        this.darkTheme = darkTheme;
        this.widgetProvider = widgetProviderClass;
        this.previewMode = previewMode;
        this.scale = scale;
    }

    /**
     * Bits 2, 4 and 8 of defaults replace count, salPos and roundErrorFix with 1, 0 and false;
     * without them the passed values stand. size is the packed box size whose width and height are
     * read with C0.f_2.b and C0.f_2.a, as the locals below name them.
     */
    public final void layoutTiles(long size, int count, int salPos, boolean roundErrorFix, E.r_2 composer, int changed, int defaults) {
        composer.V(1242477180);
        if ((defaults & 2) != 0) {
            count = 1;
        }
        if ((defaults & 4) != 0) {
            salPos = 0;
        }
        if ((defaults & 8) != 0) {
            roundErrorFix = false;
        }
        // itemHeight is also the tile width, since drawCard and createBitmap make square tiles;
        // tilePadding is the 68 by 32 base size times scale.
        float itemHeight = calculateItemSize(size, count);
        long tilePadding = calculatePadding();
        // Four insets handed in order to q2.a_2.i for the column; they stay all zero on type-1
        // providers.
        C0.e_2[] margins = new C0.e_2[4];
        float noMargin = 0 * scale;
        margins[0] = new C0.e_2(noMargin);
        margins[1] = new C0.e_2(noMargin);
        margins[2] = new C0.e_2(noMargin);
        margins[3] = new C0.e_2(noMargin);
        // Other providers get 12 * scale in slots 0 and 2, for example 24 at scale 2, while slots
        // 1 and 3 stay zero.
        if (!WidgetHelper.INSTANCE.isProviderType(1, widgetProvider)) {
            margins = new C0.e_2[4];
            float sideMargin = 12 * scale;
            margins[0] = new C0.e_2(sideMargin);
            margins[1] = new C0.e_2(noMargin);
            margins[2] = new C0.e_2(sideMargin);
            margins[3] = new C0.e_2(noMargin);
        }
        // Remote (Glance) rendering path; otherwise the regular Compose layout below is used
        if (Objects.equals(composer.m(PresetKeys.DEFAULT_KEY), PresetType.PHONE) && !previewMode) {
            composer.U(594666236);
            v1.q_2 fullWidth = Dc.d_2.n(v1.o_2.b);
            // roundErrorFix decides whether the box is fixed to the height of size; the tiles
            // inside come from TilesBoxContent, built from the same values the inline path uses.
            i6.a_2.c(roundErrorFix ? Dc.d_2.z(fullWidth, C0.f_2.a(size)) : Dc.d_2.b0(fullWidth), G1.c_2.d,
                    L.h.b(composer, -690651650, new TilesBoxContent(roundErrorFix, size, this, margins, tilePadding, itemHeight, count, salPos)), composer, 384, 0);
            composer.u(false);
        } else {
            composer.U(592659172);
            P.j_2 modifierCompanion = P.j_2.b;
            P.m_2 fillWidth = z.z_2.d(modifierCompanion);
            // Outer box spans the full width and, with roundErrorFix, is fixed to the height of
            // size so the rounded background drawn below matches it.
            P.m_2 boxModifier = roundErrorFix ? z.z_2.e(fillWidth, C0.f_2.a(size)) : z.z_2.g(fillWidth);
            P.d_2 center = P.a_2.u;
            composer.U(733328855);
            i0.o_2 boxPolicy = z.k_2.b(center, composer);
            composer.U(-1323940314);
            P0_2 localDensity = b0_2.e;
            C0.b_2 density = (C0.b_2) composer.m(localDensity);
            P0_2 localLayoutDirection = b0_2.k;
            C0.j_2 layoutDirection = (C0.j_2) composer.m(localLayoutDirection);
            P0_2 localViewConfiguration = b0_2.p;
            v0_2 viewConfiguration = (v0_2) composer.m(localViewConfiguration);
            k0.g_2 nodeFactory = k0.d_2.b;
            L.c_2 boxContent = a.a_2.B(boxModifier);
            // Computed once and rechecked before each node is built; when false the method ends by
            // throwing rather than building any node.
            boolean validApplier = composer.a instanceof E.d_2;
            if (!validApplier) {
                E.s_2.x();
                throw null;
            }
            // The same sequence repeats for every node in this method: nodeFactory passed to o
            // when O_3 is set, else i0, then E.s_2.G sets the measure policy, density and layout
            // direction, and u5.b_2.D receives the content and view configuration.
            composer.W();
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.i0();
            }
            composer.x = false;
            k0.c_2 setMeasurePolicy = k0.d_2.f;
            E.s_2.G(composer, setMeasurePolicy, boxPolicy);
            k0.c_2 setDensity = k0.d_2.d;
            E.s_2.G(composer, setDensity, density);
            k0.c_2 setLayoutDirection = k0.d_2.g;
            E.s_2.G(composer, setLayoutDirection, layoutDirection);
            k0.c_2 setViewConfiguration = k0.d_2.h;
            u5.b_2.D(0, boxContent, z.q_2.e(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);
            composer.U(-1659929166);
            // Only with roundErrorFix is a background drawn: a bitmap the width and height of size
            // with corner radius 20, whose colour and last argument depend on darkTheme.
            if (roundErrorFix) {
                z.r_2 fillSize = z.z_2.b;
                float width = C0.f_2.b(size);
                float height = C0.f_2.a(size);
                boolean dark = darkTheme;
                Bitmap background = app.widget2.WidgetHelper.createRoundRectBitmap(width, height, 20.0F, dark ? 16579839 : 65794, dark ? 75 : 80);
                V.d_2 backgroundImage = new V.d_2(background);
                rc.a_2.a(new Y.a_2(backgroundImage), "", fillSize, null, i0.g_2.d, 0.0F, null, composer, 25016, 104);
            }
            composer.u(false);
            // Column holding the tile row and the label row, inset by the margins chosen above and
            // centred horizontally.
            P.m_2 columnModifier = q2.a_2.i(z.z_2.g(z.z_2.d(modifierCompanion)), margins[0].t, margins[1].t, margins[2].t, margins[3].t);
            P.b_2 centerHorizontally = P.a_2.y;
            composer.U(-483455358);
            i0.o_2 columnPolicy = z.n_2.a(z.e_2.c, centerHorizontally, composer);
            composer.U(-1323940314);
            C0.b_2 columnDensity = (C0.b_2) composer.m(localDensity);
            C0.j_2 columnLayoutDirection = (C0.j_2) composer.m(localLayoutDirection);
            v0_2 columnViewConfiguration = (v0_2) composer.m(localViewConfiguration);
            L.c_2 columnContent = a.a_2.B(columnModifier);
            if (!validApplier) {
                E.s_2.x();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.i0();
            }
            composer.x = false;
            E.s_2.G(composer, setMeasurePolicy, columnPolicy);
            E.s_2.G(composer, setDensity, columnDensity);
            E.s_2.G(composer, setLayoutDirection, columnLayoutDirection);
            u5.b_2.D(0, columnContent, z.q_2.e(composer, columnViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
            P.m_2 centerHorizontally1 = z.z_2.g(z.z_2.d(modifierCompanion));
            // Vertical padding on each side of the tile row is half of the padding width minus
            // itemHeight: at scale 1 with itemHeight 52, (68 - 52) / 2 = 8; an itemHeight above 68
            // * scale makes it negative.
            float thickness1 = C0.f_2.b(tilePadding) - itemHeight;
            float half = 2;
            P.m_2 heightIn1 = q2.a_2.j(centerHorizontally1, thickness1 / half, (C0.f_2.b(tilePadding) - itemHeight) / half, 10);
            composer.U(733328855);
            i0.o_2 innerBoxPolicy = z.k_2.b(P.a_2.t, composer);
            composer.U(-1323940314);
            C0.b_2 innerDensity = (C0.b_2) composer.m(localDensity);
            C0.j_2 innerLayoutDirection = (C0.j_2) composer.m(localLayoutDirection);
            v0_2 innerViewConfiguration = (v0_2) composer.m(localViewConfiguration);
            L.c_2 innerContent = a.a_2.B(heightIn1);
            if (!validApplier) {
                E.s_2.x();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.i0();
            }
            composer.x = false;
            E.s_2.G(composer, setMeasurePolicy, innerBoxPolicy);
            E.s_2.G(composer, setDensity, innerDensity);
            E.s_2.G(composer, setLayoutDirection, innerLayoutDirection);
            u5.b_2.D(0, innerContent, z.q_2.e(composer, innerViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
            int sizeBits = changed & 0xe;
            int countBits = changed & 0x70;
            // fillWidth is passed as false, but defaults 8 makes drawItems reset it to true, so
            // this row always uses weighted spacers.
            drawItems(size, count, salPos, false, composer, 0x8000 | sizeBits | countBits | changed & 0x380, 8);
            z.q_2.g(composer, false, true, false, false);
            // A spacer 7 * scale high separates the tiles from the labels.
            q8.m_2.b(composer, z.z_2.e(z.z_2.d(modifierCompanion), 7 * scale));
            // Receives the same size and count, so there is one label column per tile.
            drawLabels(size, count, composer, sizeBits | 0x200 | countBits, 0);
            z.q_2.g(composer, false, true, false, false);
            z.q_2.g(composer, false, true, false, false);
            composer.u(false);
        }
        // The restart object gets this call's arguments and tag 0; drawItems stores the same class
        // with tag 1.
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TileLayoutRestart(this, size, count, salPos, roundErrorFix, changed, defaults, 0);
        }
    }

    /**
     * Bits 0x10 and 0x20 of defaults replace item with an empty string and item2 with null. As
     * called from drawItems, position is an icon resource id, isSalPos the tile's active state,
     * item its description and item2 its click intent.
     */
    public final void drawCard(int position, Bitmap bgImage, float itemHeight, boolean isSalPos, String item, Intent item2, E.r_2 composer, int changed, int defaults) {
        composer.V(1084307988);
        String item4;
        if ((defaults & 0x10) != 0) {
            item4 = "";
        } else {
            item4 = item;
        }
        Intent item3;
        if ((defaults & 0x20) != 0) {
            item3 = null;
        } else {
            item3 = item2;
        }
        if (Objects.equals(composer.m(PresetKeys.DEFAULT_KEY), PresetType.PHONE) && !previewMode) {
            composer.U(-901129323);
            v1.q_2 jHeight;
            // The card is clickable only while connected; item3 then becomes the click action, and
            // a null item3 makes Objects.requireNonNull throw NullPointerException.
            if (Application.coreService.isConnected()) {
                v1.q_2 sizedModifier = Dc.d_2.z(Dc.d_2.a0(itemHeight), itemHeight);
                Objects.requireNonNull(item3);
                jHeight = r7.c_2.c(sizedModifier, new y1.e_2(item3), true, true);
            } else {
                jHeight = Dc.d_2.z(Dc.d_2.a0(itemHeight), itemHeight);
            }
            i6.a_2.c(jHeight, G1.c_2.d, L.h.b(composer, 87510994, new TileCardContent(bgImage, this, position, isSalPos, item4)), composer, 384, 0);
            composer.u(false);
        } else {
            composer.U(-902373136);
            P.j_2 modifierCompanion3 = P.j_2.b;
            // Square card with itemHeight in all four size slots.
            z.A_2 cardSize = new z.A_2(itemHeight, itemHeight, itemHeight, itemHeight);
            P.d_2 center = P.a_2.u;
            composer.U(733328855);
            i0.o_2 boxPolicy = z.k_2.b(center, composer);
            composer.U(-1323940314);
            C0.b_2 density = (C0.b_2) composer.m(b0_2.e);
            C0.j_2 layoutDirection = (C0.j_2) composer.m(b0_2.k);
            v0_2 viewConfiguration = (v0_2) composer.m(b0_2.p);
            k0.g_2 nodeFactory = k0.d_2.b;
            L.c_2 boxContent = a.a_2.B(cardSize);
            if (!(composer.a instanceof E.d_2)) {
                E.s_2.x();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.i0();
            }
            composer.x = false;
            E.s_2.G(composer, k0.d_2.f, boxPolicy);
            E.s_2.G(composer, k0.d_2.d, density);
            E.s_2.G(composer, k0.d_2.g, layoutDirection);
            boxContent.j(z.q_2.e(composer, viewConfiguration, k0.d_2.h, composer), composer, 0);
            composer.U(2058660585);
            // The background bitmap from createBitmap is drawn first and the icon over it, both
            // with the same content scale.
            V.d_2 mutableState2 = new V.d_2(bgImage);
            Y.a_2 imageState = new Y.a_2(mutableState2);
            i0.f_2 contentScale = i0.g_2.d;
            rc.a_2.a(imageState, "", modifierCompanion3, null, contentScale, 0.0F, null, composer, 25016, 104);
            z.r_2 fillSize = z.z_2.b;
            // Icons are dimmed while disconnected, and on type-1 widgets unless this is the selected tile
            float iconAlpha = Application.coreService.isConnected() && (!WidgetHelper.INSTANCE.isProviderType(1, widgetProvider) || isSalPos) ? 1.0F : 0.4F;
            Bitmap iconBitmap = app.widget2.WidgetHelper.loadIconBitmap(context, position, iconAlpha);
            V.d_2 mutableState3 = new V.d_2(iconBitmap);
            // item4 becomes the icon's content description, while the background image gets an
            // empty one.
            rc.a_2.a(new Y.a_2(mutableState3), item4, fillSize, null, contentScale, 0.0F, null, composer, changed >> 9 & 0x70 | 0x6188, 104);
            z.q_2.g(composer, false, true, false, false);
            composer.u(false);
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            // Restart object carries the resolved item4 and item3, so a rerun uses the defaulted
            // values.
            scope.d = new TileCardRestart(this, position, bgImage, itemHeight, isSalPos, item4, item3, changed, defaults);
        }
    }

    /**
     * Builds one row of count tiles. Bits 2, 4 and 8 of defaults set count 1, salPos 0 and
     * fillWidth true. Slot 1 shows tile salPos and slots 2 to count show their own index, so a
     * salPos equal to a later index shows that tile twice.
     */
    public final void drawItems(long size, int count, int salPos, boolean fillWidth, E.r_2 composer, int changed, int defaults) {
        composer.V(-756897827);
        if ((defaults & 2) != 0) {
            count = 1;
        }
        if ((defaults & 4) != 0) {
            salPos = 0;
        }
        if ((defaults & 8) != 0) {
            fillWidth = true;
        }
        float itemHeight = calculateItemSize(size, count);
        int style = flags;
        // Styles 1 and 2 pack tiles with no gap and no spacers between them.
        boolean spaced = !(FlagUtils.matches(style, 1) || FlagUtils.matches(style, 2));
        Class<?> provider = widgetProvider;
        float edgeWeight;
        // edgeWeight is 1 only with style 8 set, styles 1, 2 and 4 clear and a provider other than
        // type 1. Style 8 also turns dividers off, so edge spacers and dividers never appear
        // together.
        if (WidgetHelper.INSTANCE.isProviderType(1, provider) || FlagUtils.matches(style, 1) || FlagUtils.matches(style, 2) || FlagUtils.matches(style, 4) || !FlagUtils.matches(style, 8)) {
            edgeWeight = 0.0F;
        } else {
            edgeWeight = 1.0F;
        }
        float gap;
        if (spaced) {
            // The gap is solved from width = count * itemHeight + (count - 1) * gap + 2 *
            // edgeWeight * gap. Example: width 300, count 4, itemHeight 52 leaves 92, giving 92 /
            // 3 = 30.67 with edgeWeight 0 or 92 / 5 = 18.4 with edgeWeight 1; a single tile gets
            // half the leftover.
            gap = count > 1 ? (C0.f_2.b(size) - count * itemHeight) / (2 * edgeWeight + (count - 1)) : (C0.f_2.b(size) - count * itemHeight) / 2;
            if (!FlagUtils.matches(style, 1) && !FlagUtils.matches(style, 2)) {
                if (FlagUtils.matches(style, 4)) {
                    // Style 4 caps the gap at 9 * scale, so 30.67 at scale 1 becomes 9 and a
                    // fixed-width row then leaves width unused.
                    gap = Math.min(9 * scale, gap);
                }
            } else {
                gap = 0;
            }
        } else {
            gap = 0;
        }
        // Dividers appear only when styles 1, 2 and 8 are all clear.
        boolean showDividers = !(FlagUtils.matches(style, 1) || FlagUtils.matches(style, 2) || FlagUtils.matches(style, 8));
        // Divider height uses scale twice: at scale 2, type 1 gives 11 * 4 = 44 and other
        // providers give 24.
        float dividerHeight = (WidgetHelper.INSTANCE.isProviderType(1, provider) ? 11 : 6) * scale * scale;
        if (Objects.equals(composer.m(PresetKeys.DEFAULT_KEY), PresetType.PHONE) && !previewMode) {
            composer.U(-500685014);
            v1.o_2 glanceModifier = v1.o_2.b;
            A8.b_2.h(fillWidth ? Dc.d_2.z(Dc.d_2.n(glanceModifier), itemHeight) : Dc.d_2.z(Dc.d_2.d0(glanceModifier), itemHeight), 1, 1,
                    L.h.b(composer, 1712410341, new TileItemsContent(spaced, edgeWeight, fillWidth, itemHeight, gap, count, showDividers, this, dividerHeight, salPos)), composer, 3072, 0);
            composer.u(false);
        } else {
            composer.U(-505339385);
            P.j_2 modifierCompanion = P.j_2.b;
            // With fillWidth the row spans the width and spacers take weights; otherwise the row
            // uses z.z_2.i() and spacers get fixed widths from gap.
            P.m_2 rowModifier = fillWidth ? z.z_2.e(z.z_2.d(modifierCompanion), itemHeight) : z.z_2.e(z.z_2.i(), itemHeight);
            P.c_2 centerVertically = P.a_2.w;
            composer.U(693286680);
            i0.o_2 rowPolicy = z.x_2.a(z.e_2.c, centerVertically, composer);
            composer.U(-1323940314);
            C0.b_2 density = (C0.b_2) composer.m(b0_2.e);
            C0.j_2 layoutDirection = (C0.j_2) composer.m(b0_2.k);
            v0_2 viewConfiguration = (v0_2) composer.m(b0_2.p);
            k0.g_2 nodeFactory = k0.d_2.b;
            L.c_2 rowContent = a.a_2.B(rowModifier);
            if (!(composer.a instanceof E.d_2)) {
                E.s_2.x();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.i0();
            }
            composer.x = false;
            E.s_2.G(composer, k0.d_2.f, rowPolicy);
            E.s_2.G(composer, k0.d_2.d, density);
            E.s_2.G(composer, k0.d_2.g, layoutDirection);
            u5.b_2.D(0, rowContent, z.q_2.e(composer, viewConfiguration, k0.d_2.h, composer), composer, 2058660585);
            composer.U(905645990);
            // Leading edge spacer, matched by the trailing one after the loop so both ends get gap
            // * edgeWeight.
            if (spaced && edgeWeight > 0.0F) {
                P.m_2 edgeSpacer;
                if (fillWidth) {
                    edgeSpacer = z.y_2.a(z.z_2.e(modifierCompanion, itemHeight), edgeWeight);
                } else {
                    float edgeGap = gap * edgeWeight;
                    edgeSpacer = new z.A_2(edgeGap, itemHeight, edgeGap, itemHeight);
                }
                q8.m_2.b(composer, edgeSpacer);
            }
            composer.u(false);
            composer.U(905661243);
            int end = count + 1;
            for (int index = 1; index < end; index++) {
                // Tile shape: 0 = single, 2 = first, 3 = last, 1 = middle
                int shape = count > 1 && spaced && showDividers ? index == 1 ? 2 : index == count ? 3 : 1 : 0;
                int tile = index == 1 ? salPos : index;
                // dividerHeight goes into createBitmap's radius argument, and createBitmap
                // replaces the shape code with 0 for an active tile.
                Bitmap tileBitmap = createBitmap(shape, itemHeight, dividerHeight, WidgetHelper.isTileActive(context, tile));
                int iconRes = WidgetHelper.getIconRes(index == 1 ? salPos : index);
                boolean active = WidgetHelper.isTileActive(context, index == 1 ? salPos : index);
                String description = WidgetHelper.getTileDescription(context, index == 1 ? salPos : index);
                int target = index == 1 ? salPos : index;
                WidgetInfo info = device;
                Objects.requireNonNull(info);
                // device must be non-null here; its deviceId and the target tile go into the click
                // intent, while icon, active state and description all come from WidgetHelper for
                // that same tile.
                drawCard(iconRes, tileBitmap, itemHeight, active, description, WidgetHelper.INSTANCE.createClickIntent(context, target, info.deviceId, provider), composer, 2359360, 0);
                composer.U(905720807);
                // Nothing is inserted after the last tile or between packed tiles.
                if (index < count && spaced) {
                    if (showDividers) {
                        composer.U(-1987307757);
                        P.m_2 dividerModifier;
                        if (fillWidth) {
                            // Weighted divider of height dividerHeight when fillWidth; otherwise
                            // gap - dividerWidth wide, the same width as the bitmap drawn below.
                            dividerModifier = z.y_2.a(z.z_2.e(modifierCompanion, dividerHeight), 1.0F);
                        } else {
                            dividerModifier = z.z_2.e(z.z_2.f(gap - dividerWidth), dividerHeight);
                        }
                        Bitmap dividerBitmap = app.widget2.WidgetHelper.createRoundRectBitmap(gap - dividerWidth, dividerHeight, 0.0F, darkTheme ? 0 : 16579839, 15);
                        V.d_2 dividerImage = new V.d_2(dividerBitmap);
                        rc.a_2.a(new Y.a_2(dividerImage), "", dividerModifier, null, i0.g_2.c, 0.0F, null, composer, 24632, 104);
                        composer.u(false);
                    } else {
                        composer.U(905755381);
                        P.m_2 gapSpacer;
                        if (fillWidth) {
                            gapSpacer = z.y_2.a(z.z_2.e(modifierCompanion, itemHeight), 1.0F);
                        } else {
                            gapSpacer = new z.A_2(gap, itemHeight, gap, itemHeight);
                        }
                        q8.m_2.b(composer, gapSpacer);
                        composer.u(false);
                    }
                }
                composer.u(false);
            }
            composer.u(false);
            composer.U(905765447);
            // Trailing edge spacer, sized the same way as the leading one.
            if (spaced && edgeWeight > 0.0F) {
                P.m_2 edgeSpacer;
                if (fillWidth) {
                    edgeSpacer = z.y_2.a(z.z_2.e(modifierCompanion, itemHeight), edgeWeight);
                } else {
                    float edgeGap = edgeWeight * gap;
                    edgeSpacer = new z.A_2(edgeGap, itemHeight, edgeGap, itemHeight);
                }
                q8.m_2.b(composer, edgeSpacer);
            }
            z.q_2.g(composer, false, false, true, false);
            composer.u(false);
            composer.u(false);
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            // Restart tag 1 marks this as the drawItems call, with the resolved fillWidth.
            scope.d = new TileLayoutRestart(this, size, count, salPos, fillWidth, changed, defaults, 1);
        }
    }

    /**
     * Builds one row of count label columns sized by calculatePadding, with weight-1 spacers
     * between them. Bit 2 of defaults sets count to 1; size is kept only for the restart object.
     * Labels use their own index from 1, so the first label is tile 1's even when drawItems puts
     * salPos in the first slot.
     */
    public final void drawLabels(long size, int count, E.r_2 composer, int changed, int defaults) {
        composer.V(-522755482);
        if ((defaults & 2) != 0) {
            count = 1;
        }
        long labelSize = calculatePadding();
        if (Objects.equals(composer.m(PresetKeys.DEFAULT_KEY), PresetType.PHONE) && !previewMode) {
            composer.U(1461505688);
            A8.b_2.h(Dc.d_2.n(Dc.d_2.b0(v1.o_2.b)), 1, 1, L.h.b(composer, -1502382226, new TileLabelsContent(count, labelSize, this)), composer, 3072, 0);
            composer.u(false);
        } else {
            composer.U(1458911453);
            P.j_2 modifierCompanion = P.j_2.b;
            P.m_2 rowModifier = z.z_2.d(z.z_2.g(modifierCompanion));
            P.c_2 centerVertically = P.a_2.w;
            composer.U(693286680);
            i0.o_2 rowPolicy = z.x_2.a(z.e_2.c, centerVertically, composer);
            composer.U(-1323940314);
            C0.b_2 density = (C0.b_2) composer.m(b0_2.e);
            C0.j_2 layoutDirection = (C0.j_2) composer.m(b0_2.k);
            v0_2 viewConfiguration = (v0_2) composer.m(b0_2.p);
            k0.g_2 nodeFactory = k0.d_2.b;
            L.c_2 rowContent = a.a_2.B(rowModifier);
            boolean validApplier = composer.a instanceof E.d_2;
            if (!validApplier) {
                E.s_2.x();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.i0();
            }
            composer.x = false;
            E.s_2.G(composer, k0.d_2.f, rowPolicy);
            E.s_2.G(composer, k0.d_2.d, density);
            E.s_2.G(composer, k0.d_2.g, layoutDirection);
            u5.b_2.D(0, rowContent, z.q_2.e(composer, viewConfiguration, k0.d_2.h, composer), composer, 2058660585);
            composer.U(-1954745764);
            int end = count + 1;
            for (int index = 1; index < end; index++) {
                float labelWidth = C0.f_2.b(labelSize);
                float labelHeight = C0.f_2.a(labelSize);
                // Each column is labelSize wide and high, 68 by 32 at scale 1.
                z.A_2 labelBox = new z.A_2(labelWidth, labelHeight, labelWidth, labelHeight);
                z.c_2 top = z.e_2.b;
                P.b_2 centerHorizontally = P.a_2.y;
                composer.U(-483455358);
                i0.o_2 columnPolicy = z.n_2.a(top, centerHorizontally, composer);
                composer.U(-1323940314);
                C0.b_2 columnDensity = (C0.b_2) composer.m(b0_2.e);
                C0.j_2 columnLayoutDirection = (C0.j_2) composer.m(b0_2.k);
                v0_2 columnViewConfiguration = (v0_2) composer.m(b0_2.p);
                k0.g_2 columnNodeFactory = k0.d_2.b;
                L.c_2 columnContent = a.a_2.B(labelBox);
                if (!validApplier) {
                    E.s_2.x();
                    throw null;
                }
                composer.W();
                if (composer.O_3) {
                    composer.o(columnNodeFactory);
                } else {
                    composer.i0();
                }
                composer.x = false;
                E.s_2.G(composer, k0.d_2.f, columnPolicy);
                E.s_2.G(composer, k0.d_2.d, columnDensity);
                E.s_2.G(composer, k0.d_2.g, columnLayoutDirection);
                u5.b_2.D(0, columnContent, z.q_2.e(composer, columnViewConfiguration, k0.d_2.h, composer), composer, 2058660585);
                String label = WidgetHelper.getTileLabel(context, index);
                Class<?> provider = widgetProvider;
                WidgetHelper.INSTANCE.isProviderType(1, provider);
                TextData labelText = new TextData(label, null, 3, 2, 32682);
                // Font size is 24 on type-1 providers and 12 otherwise, times scale: 12 at scale 2
                // gives 24.
                float fontSize = WidgetHelper.INSTANCE.isProviderType(1, provider) ? 24 : 12;
                TextRenderer.render(labelText, fontSize * scale, 400, composer, 8);
                composer.U(-1705673985);
                if (!Objects.equals("", "")) {
                    q8.m_2.b(composer, z.z_2.e(modifierCompanion, 2 * scale));
                    long subtitleColor = V.x_2.c(2583362298L);
                    Z1.h subtitleColorProvider = new Z1.h(subtitleColor);
                    TextRenderer.render(new TextData("", subtitleColorProvider, 3, 1, 32680), 18 * scale, 400, composer, 8);
                }
                z.q_2.g(composer, false, false, true, false);
                composer.u(false);
                composer.U(-1954683751);
                // Spacers go only between columns; with equal weights they share the row's
                // leftover width evenly.
                if (index < count) {
                    q8.m_2.b(composer, z.y_2.a(z.z_2.e(modifierCompanion, C0.f_2.a(labelSize)), 1.0F));
                }
                composer.u(false);
            }
            z.q_2.g(composer, false, false, true, false);
            composer.u(false);
            composer.u(false);
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            // Restart object for the labels row, carrying size and the resolved count.
            scope.d = new TileLabelsRestart(this, size, count, changed, defaults);
        }
    }

    /**
     * Selected tiles get one fixed colour regardless of theme; unselected ones follow darkTheme.
     * createBitmap also passes the unselected colour as a second colour.
     */
    public final int backgroundColor(boolean selected) {
        if (selected) {
            return 3701503;
        }
        return this.darkTheme ? 0 : 16579839;
    }

    /**
     * Builds a square tile bitmap of side height. An active tile always gets shape 0 and last
     * argument 100; an inactive one keeps the shape code from drawItems and gets 15.
     */
    public final Bitmap createBitmap(int index, float height, float radius, boolean selected) {
        if (selected) {
            return app.widget2.WidgetHelper.createTileBitmap(0, height, height, radius, backgroundColor(selected), backgroundColor(false), selected ? 100 : 15);
        }
        return app.widget2.WidgetHelper.createTileBitmap(index, height, height, radius, backgroundColor(selected), backgroundColor(false), selected ? 100 : 15);
    }

    /**
     * Picks a base size from provider type, style bits and SDK level, then returns the smallest of
     * an equal share of the width, the base times scale and the box height. Example: box 300 by
     * 100, 4 items, type 0 on SDK 34 with no style bits, scale 1: min(75, 60, 100) = 60.
     */
    public final float calculateItemSize(long boxSize, int itemCount) {
        float itemSize = 44;
        Class<?> cls = this.widgetProvider;
        if (WidgetHelper.INSTANCE.isProviderType(0, cls)) {
            int style = this.flags;
            boolean compact = FlagUtils.matches(style, 1) || FlagUtils.matches(style, 2);
            // Up to SDK 34, type 0 uses 60, or 52 when compact or style 4; above it, style 32
            // keeps the default 44, else 46 when compact or style 4, else 52.
            if (Build.VERSION.SDK_INT <= 34) {
                if (!compact && !FlagUtils.matches(style, 4)) {
                    itemSize = 60;
                } else {
                    itemSize = 52;
                }
            } else if (!FlagUtils.matches(style, 32)) {
                if (compact || FlagUtils.matches(style, 4)) {
                    itemSize = 46;
                } else {
                    itemSize = 52;
                }
            }
            itemSize = Math.min(60, itemSize);
        } else if (WidgetHelper.INSTANCE.isProviderType(1, cls)) {
            // Type 1 always resolves to 77.
            itemSize = Math.min(80f, 77f);
        } else if (!WidgetHelper.INSTANCE.isProviderType(2, cls)) {
            if (WidgetHelper.INSTANCE.isProviderType(3, cls)) {
                itemSize = 52;
            } else if (WidgetHelper.INSTANCE.isProviderType(4, cls)) {
                itemSize = 46;
            }
        }
        // An itemCount of 0 makes the width share infinite for a positive width, leaving the other
        // two limits to decide; a zero width then gives NaN, which Math.min returns.
        return Math.min(Math.min(C0.f_2.b(boxSize) / itemCount, itemSize * this.scale), C0.f_2.a(boxSize));
    }

    /**
     * Base size 68 wide and 32 high, as read back by the width and height calls below, scaled in
     * both directions; layoutTiles uses its width to derive the tile row's vertical padding and
     * drawLabels uses it as each label's box.
     */
    public final long calculatePadding() {
        long baseSize = Dc.d_2.a(68, 32);
        WidgetHelper.INSTANCE.isProviderType(1, widgetProvider);
        float width = C0.f_2.b(baseSize);
        return Dc.d_2.a(width * this.scale, C0.f_2.a(baseSize) * this.scale);
    }
}
