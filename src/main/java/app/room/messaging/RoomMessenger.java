/*
 * Declares the operations for sending into a room, covering text, formatted, quoted and command
 * messages, edits, reactions, media, polls, cards, apps and redactions; most return a Cancelable,
 * while close, flush, markRead and cancelEvent return nothing. The nested static helpers let a
 * caller leave out trailing optional arguments. Each helper receives the messenger, the full
 * argument list, an int mask and a marker. It replaces each masked argument with its default
 * (null, "m.text" or false) and forwards the call to the same-named method on that messenger. Mask
 * bit 1<<n stands for the n-th argument, counting from zero after the messenger.
 */
package app.room.messaging;

import io.valleria.chat.api.session.content.ContentAttachmentData;
import io.valleria.chat.api.session.events.model.Event;
import io.valleria.chat.api.session.room.model.AppSummary;
import io.valleria.chat.api.session.room.model.message.BotCommandInfo;
import io.valleria.chat.api.session.room.model.message.CardInfo;
import io.valleria.chat.api.session.room.model.message.PollType;
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent;
import io.valleria.common.utils.Cancelable;
import app.message.MessageContent;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface RoomMessenger {
	void close();

	void flush();

	Cancelable sendTextMessage(CharSequence body, String format, boolean isEmote, Map<String, Object> options);

	Cancelable sendCallQuery(String body, String queryId, Map<String, Object> options);

	Cancelable sendFormattedTextMessage(String body, String formattedBody, String format, Map<String, Object> options);

	Cancelable sendCommand(String command, BotCommandInfo info, Map<String, Object> options);

	Cancelable sendQuotedTextMessage(MessageContent stub, String body, String format, boolean isMarkdown, String timelineStart, Map<String, Object> options);

	Cancelable sendEdit(MessageContent stub);

	Cancelable sendReaction(MessageContent stub);

	Cancelable sendMessage(MessageContent stub);
	/** Sends an event of any [eventType] with the given content to the room's timeline. */
	Cancelable sendEvent(String eventType, Map<String, Object> content);

	/** Sends one position of a live location share, related to its beacon info event. */
	Cancelable sendLiveLocation(String beaconInfoEventId, double latitude, double longitude, Double uncertainty);

	Cancelable endPoll(String pollEventId, Map<String, Object> options);

	void markRead(MessageContent stub);

	Cancelable sendMedias(List<ContentAttachmentData> medias, boolean compressBeforeSending, Set<String> roomIds, String parentThreadId, Map<String, Object> options);

	Cancelable sendMedia(ContentAttachmentData media, boolean compressBeforeSending, Set<String> roomIds, String timelineStart, RelationDefaultContent relatesTo, Map<String, Object> options);

	Cancelable sendPoll(PollType type, String pollTitle, List answers, Map<String, Object> options);

	Cancelable sendEmote(String body, Map<String, Object> options);

	Cancelable sendCard(String body, CardInfo card, Map<String, Object> options);

	Cancelable sendApp(AppSummary app, Map<String, Object> options);

	/**
	 * Unlike the send methods, cancelEvent and markRead return no handle, so the caller gets
	 * nothing back with which to cancel them.
	 */
	void cancelEvent(String localEchoId);

	/**
	 * Takes a full Event, whereas the edit, reaction, message and read methods take a
	 * MessageContent.
	 */
	Cancelable redactEvent(Event stub, String reason, List<String> wipeFields, Map<String, Object> additionalContent);

	Cancelable voteToPoll(String pollEventId, String answerId, Map<String, Object> options);

	// 按 mask 位补默认参数后转调接口方法的静态辅助方法。
	abstract class DefaultImpls {
		/**
		 * Bit 2 stands for options, the second argument, so mask 2 forwards endPoll(pollEventId,
		 * null).
		 */
		public static Cancelable endPoll$default(RoomMessenger messenger, String pollEventId, Map<String, Object> options, int mask, Object marker) {
			// A non-null marker fails with UnsupportedOperationException before any default is
			// applied, so callers must pass null; every helper below checks it the same way.
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endPoll");
			}
			if ((mask & 2) != 0) {
				options = null;
			}
			return messenger.endPoll(pollEventId, options);
		}

		/**
		 * Bits 4 and 8 null wipeFields and additionalContent. Stub and reason are never defaulted,
		 * so mask 12 forwards redactEvent(stub, reason, null, null).
		 */
		public static Cancelable redactEvent$default(RoomMessenger messenger, Event stub, String reason, List<String> wipeFields, Map<String, Object> additionalContent, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: redactEvent");
			}
			if ((mask & 4) != 0) {
				wipeFields = null;
			}
			if ((mask & 8) != 0) {
				additionalContent = null;
			}
			return messenger.redactEvent(stub, reason, wipeFields, additionalContent);
		}

		/**
		 * Only bit 2 (options) has a default; any other bit set in the mask is ignored, as in the
		 * other helpers.
		 */
		public static Cancelable sendApp$default(RoomMessenger messenger, AppSummary app, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendApp");
			}
			if ((mask & 2) != 0) {
				options = null;
			}
			return messenger.sendApp(app, options);
		}

		/**
		 * Bit 4 maps to options, the third argument after body and queryId, and replaces it with
		 * null.
		 */
		public static Cancelable sendCallQuery$default(RoomMessenger messenger, String body, String queryId, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendCallQuery");
			}
			if ((mask & 4) != 0) {
				options = null;
			}
			return messenger.sendCallQuery(body, queryId, options);
		}

		/**
		 * Bit 4 sets options to null; body and card are always forwarded unchanged.
		 */
		public static Cancelable sendCard$default(RoomMessenger messenger, String body, CardInfo card, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendCard");
			}
			if ((mask & 4) != 0) {
				options = null;
			}
			return messenger.sendCard(body, card, options);
		}

		/**
		 * Bit 4 sets options to null, so mask 4 sends the command with its info and no options
		 * map.
		 */
		public static Cancelable sendCommand$default(RoomMessenger messenger, String command, BotCommandInfo info, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendCommand");
			}
			if ((mask & 4) != 0) {
				options = null;
			}
			return messenger.sendCommand(command, info, options);
		}

		/**
		 * Bit 4 sets format to "m.text" and bit 8 sets options to null; mask 12 therefore calls
		 * sendFormattedTextMessage(body, formattedBody, "m.text", null).
		 */
		public static Cancelable sendFormattedTextMessage$default(RoomMessenger messenger, String body, String formattedBody, String format, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendFormattedTextMessage");
			}
			if ((mask & 4) != 0) {
				format = "m.text";
			}
			if ((mask & 8) != 0) {
				options = null;
			}
			return messenger.sendFormattedTextMessage(body, formattedBody, format, options);
		}

		/**
		 * Bits 8, 0x10 and 0x20 null timelineStart, relatesTo and options, the fourth to sixth
		 * arguments, while media, compressBeforeSending and roomIds are always passed as given.
		 * For example, mask 0x30 keeps timelineStart and clears the other two.
		 */
		public static Cancelable sendMedia$default(RoomMessenger messenger, ContentAttachmentData media, boolean compressBeforeSending, Set<String> roomIds, String timelineStart, RelationDefaultContent relatesTo, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMedia");
			}
			if ((mask & 8) != 0) {
				timelineStart = null;
			}
			if ((mask & 0x10) != 0) {
				relatesTo = null;
			}
			if ((mask & 0x20) != 0) {
				options = null;
			}
			return messenger.sendMedia(media, compressBeforeSending, roomIds, timelineStart, relatesTo, options);
		}

		/**
		 * Bit 8 nulls parentThreadId and bit 0x10 nulls options, so mask 0x18 sends the list to
		 * roomIds with neither.
		 */
		public static Cancelable sendMedias$default(RoomMessenger messenger, List<ContentAttachmentData> medias, boolean compressBeforeSending, Set<String> roomIds, String parentThreadId, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMedias");
			}
			if ((mask & 8) != 0) {
				parentThreadId = null;
			}
			if ((mask & 0x10) != 0) {
				options = null;
			}
			return messenger.sendMedias(medias, compressBeforeSending, roomIds, parentThreadId, options);
		}

		/**
		 * Bit 8 is options, the fourth argument after type, pollTitle and answers; no other
		 * argument has a default.
		 */
		public static Cancelable sendPoll$default(RoomMessenger messenger, PollType type, String pollTitle, List answers, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendPoll");
			}
			if ((mask & 8) != 0) {
				options = null;
			}
			return messenger.sendPoll(type, pollTitle, answers, options);
		}

		/**
		 * Bits 4, 0x10 and 0x20 null format, timelineStart and options. Bit 8, the isMarkdown
		 * position, is never tested, so isMarkdown is always forwarded as given.
		 */
		public static Cancelable sendQuotedTextMessage$default(RoomMessenger messenger, MessageContent stub, String body, String format, boolean isMarkdown, String timelineStart, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendQuotedTextMessage");
			}
			if ((mask & 4) != 0) {
				format = null;
			}
			if ((mask & 0x10) != 0) {
				timelineStart = null;
			}
			if ((mask & 0x20) != 0) {
				options = null;
			}
			return messenger.sendQuotedTextMessage(stub, body, format, isMarkdown, timelineStart, options);
		}

		/**
		 * Here msgType and isMarkdown fill the interface's format and isEmote positions. Bit 2
		 * sets the second argument to "m.text", bit 4 sets the third to false, and bit 8 nulls
		 * options. Mask 0xA (10) sets bits 2 and 8, giving sendTextMessage(body, "m.text",
		 * isMarkdown, null) with the caller's boolean kept.
		 */
		public static Cancelable sendTextMessage$default(RoomMessenger messenger, CharSequence body, String msgType, boolean isMarkdown, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendTextMessage");
			}
			if ((mask & 2) != 0) {
				msgType = "m.text";
			}
			if ((mask & 4) != 0) {
				isMarkdown = false;
			}
			if ((mask & 8) != 0) {
				options = null;
			}
			return messenger.sendTextMessage(body, msgType, isMarkdown, options);
		}

		/**
		 * Bit 4 nulls options; pollEventId and answerId are always passed through unchanged.
		 */
		public static Cancelable voteToPoll$default(RoomMessenger messenger, String pollEventId, String answerId, Map<String, Object> options, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: voteToPoll");
			}
			if ((mask & 4) != 0) {
				options = null;
			}
			return messenger.voteToPoll(pollEventId, answerId, options);
		}
	}
}
