/*
 * Forwards the packets and commands that PacketParser decodes to the owning PacketReader's
 * onPacket and onCommand.
 */
package app.ble.gatt;

import app.xml.node.DataPacket;

final class ParserAdapter extends PacketParser {

    private PacketReader reader;

    ParserAdapter(PacketReader reader) {
        this.reader = reader;
    }

    @Override
    protected final void onPacket(DataPacket packet) {
        reader.onPacket(packet);
    }

    @Override
    protected final void onCommand(String command) {
        reader.onCommand(command);
    }
}
