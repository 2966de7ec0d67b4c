package mappings;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Branch tables of the "when" switches over the metadata enums in AppHelper: each enum constant's
 * ordinal gives the number of the branch it takes (0 where no branch names it).
 * kindMapping: DECLARATION 1, FAKE_OVERRIDE 2, DELEGATION 3, SYNTHESIZED 4.
 * visibilityMapping: INTERNAL 1, PRIVATE 2, PRIVATE_TO_THIS 3, PROTECTED 4, PUBLIC 5, LOCAL 6.
 */
public final class EnumMappings {
    public static final int[] kindMapping = new int[ProtoBuf.MemberKind.values().length];
    public static final int[] visibilityMapping = new int[ProtoBuf.Visibility.values().length];

    static {
        kindMapping[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        kindMapping[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        kindMapping[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        kindMapping[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;

        visibilityMapping[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        visibilityMapping[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        visibilityMapping[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        visibilityMapping[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        visibilityMapping[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        visibilityMapping[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
    }

    private EnumMappings() {
    }
}
