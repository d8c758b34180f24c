/*
 * Maps PrintSession.Mode ordinals to case numbers when the class loads: Line to 1, Print to 2, and
 * any other mode to 0.
 */
package printer.bluetooth;

final class ConnectionTypeMapper {

    static final int[] $SwitchMap$printer$bluetooth$connect$PrintSession$Mode = new int[PrintSession.Mode.values().length];

    static {
        // If a constant is missing, the error is caught and its slot stays 0.
        try {
            $SwitchMap$printer$bluetooth$connect$PrintSession$Mode[PrintSession.Mode.Line.ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
        }

        try {
            $SwitchMap$printer$bluetooth$connect$PrintSession$Mode[PrintSession.Mode.Print.ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError2) {
        }
    }
}
