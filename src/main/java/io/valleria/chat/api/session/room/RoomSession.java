package io.valleria.chat.api.session.room;

import androidx.lifecycle.LiveData;

import app.auth.TokenProvider;
import app.notifications.RoomNotificationStore;
import app.room.messaging.RangeProvider;
import app.room.messaging.RoomMessenger;
import app.storage.api.ValueStore;
import io.valleria.chat.api.session.room.uploads.Tags;
import io.valleria.chat.api.session.room.uploads.UploadsService;

import datasource.AppDataSource;

import crypto.CryptoManager;

import io.valleria.chat.api.session.room.read.ReadService;

import io.valleria.chat.api.session.room.membership.MembershipService;

import io.valleria.chat.api.session.room.model.RoomSummary;
import io.valleria.chat.api.session.room.summary.Threads;

import io.valleria.chat.api.session.room.accountdata.AccountData;
import io.valleria.chat.api.session.room.receipts.Receipts;
import io.valleria.chat.api.session.room.relations.Relations;
import io.valleria.chat.api.session.room.timeline.RoomTimeline;
import io.valleria.chat.api.session.room.policies.Policies;
import io.valleria.chat.api.session.room.drafts.Drafts;
import io.valleria.chat.api.session.room.aliases.LocalAliases;
import io.valleria.chat.api.session.room.alias.AliasService;
import io.valleria.chat.api.session.room.pinned.PinnedEvents;
import calls.CallState;
import io.valleria.chat.api.session.room.metadata.Metadata;
import io.valleria.chat.api.session.room.search.Search;
import io.valleria.chat.api.session.room.markers.Markers;
import io.valleria.chat.api.session.room.typing.TypingState;
import io.valleria.chat.api.session.room.widgets.Widgets;

/**
 * Per-room getters. Many getter names differ from their return types. For example, getCrypto
 * returns a TokenProvider, getMembers a CryptoManager and getTimeline an AccountData. Pick getters
 * by type, not by name.
 */
public interface RoomSession {
    String getRoomId();

    LiveData getLiveTimeline();

    LiveData getLifecycle();

    /**
     * Returns the RoomTimeline, while getLiveTimeline returns a LiveData.
     */
    RoomTimeline getLiveState();

    TokenProvider getCrypto();

    CryptoManager getMembers();

    Tags getRelations();

    Threads getThreads();

    AccountData getTimeline();

    MembershipService getRoomSummary();

    Receipts getReceipts();

    Markers getPresence();

    Relations getReadMarkers();

    ReadService getReadService();

    RoomMessenger getRead();

    RoomNotificationStore getPushRules();

    Drafts getDrafts();

    Policies getEventsPolicies();

    RoomSummary getStateEvents();

    AppDataSource getRoomSummaryDataSource();

    LocalAliases getCallState();

    PinnedEvents getAliases();

    ValueStore getTags();

    CallState getSearch();

    Search getRoomAccountData();

    Metadata getMetadata();

    RangeProvider getPinnedEvents();

    Widgets getFuture();

    TypingState getTyping();

    /** The room's addresses in the directory. */
    AliasService getAliasService();

    /** The files and media shared in the room. */
    UploadsService getUploadsService();

    /** The room's current state (the same as getCallState). */
    default LocalAliases stateService() {
        return getCallState();
    }

    /** The user's account data for the room. */
    default AccountData accountDataService() {
        return getTimeline();
    }

    /** Reports the room's events to the homeserver's administrators. */
    io.valleria.chat.api.session.room.reporting.ReportingService reportingService();
}
