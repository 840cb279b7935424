package io.valleria.chat.api.session.room;

import androidx.lifecycle.F_2;

import app.auth.TokenProvider;
import app.notifications.RoomNotificationStore;
import app.room.messaging.RangeProvider;
import app.room.messaging.RoomMessenger;
import app.storage.api.ValueStore;
import uploads.Tags;

import datasource.AppDataSource;

import crypto.CryptoService;

import io.valleria.chat.api.session.room.read.ReadService;

import membership.MembershipService;

import summary.RoomSummary;
import summary.Threads;

import accountdata.AccountData;
import receipts.Receipts;
import relations.Relations;
import timeline.RoomTimeline;
import policies.Policies;
import drafts.Drafts;
import aliases.LocalAliases;
import pinned.PinnedEvents;
import callstate.CallState;
import metadata.Metadata;
import search.Search;
import markers.Markers;
import typing.TypingState;
import widgets.Widgets;

/**
 * Per-room getters. Many getter names differ from their return types. For example, getCrypto
 * returns a TokenProvider, getMembers a CryptoService and getTimeline an AccountData. Pick getters
 * by type, not by name.
 */
public interface RoomSession {
    String getRoomId();

    F_2 getLiveTimeline();

    F_2 getLifecycle();

    /**
     * Returns the RoomTimeline, while getLiveTimeline returns an F_2.
     */
    RoomTimeline getLiveState();

    TokenProvider getCrypto();

    CryptoService getMembers();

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
}
