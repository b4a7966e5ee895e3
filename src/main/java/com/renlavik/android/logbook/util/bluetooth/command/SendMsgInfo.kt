/*
 * Builds and parses a message-info command whose payload carries three integers, a type id, a
 * category id and a message id, at offsets 4, 8 and 12. newSendMsgInfoCommand creates a command of
 * length 16 and fills it through writeMsg. readSendMsgInfo reads the same three offsets back into
 * a MsgInfo, and toCommandString prints that result.
 */
package com.renlavik.android.logbook.util.bluetooth.command

class SendMsgInfo : BleCommand {

    internal constructor(source: ByteArray) : super(source)

    internal constructor(length: Byte) : super(Action.SendMsgInfo, 0, length)

    companion object {
        // The offsets step by four, so the three integer fields sit side by side from offset 4.
        private const val TYPE_START = 4
        private const val CATEGORY_START = 8
        private const val MESSAGE_START = 12

        fun newSendMsgInfoCommand(
            typeid: Int,
            categoryid: Int,
            messageid: Int
        ): SendMsgInfo {
            return SendMsgInfo(16).also {
                writeMsg(it, typeid, categoryid, messageid)
            }
        }

        /**
         * set typeid, categoryid and messageid
         * @param typeid,categoryid,messageid
         */
        fun writeMsg(
            command: SendMsgInfo,
            typeid: Int,
            categoryid: Int,
            messageid: Int
        ) {
            command.writeInt(TYPE_START, typeid)
            command.writeInt(CATEGORY_START, categoryid)
            command.writeInt(MESSAGE_START, messageid)
        }


        fun readSendMsgInfo(command: SendMsgInfo): MsgInfo {
            return MsgInfo(
                command.readInt(TYPE_START),
                command.readInt(CATEGORY_START),
                command.readInt(MESSAGE_START)
            )
        }
    }

    override fun toCommandString(): String {
        return "SendMsgInfo(${readSendMsgInfo(this@SendMsgInfo)})"
    }
}
