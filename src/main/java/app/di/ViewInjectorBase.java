/*
 * Gathers the view-level component's interfaces: Hilt's ViewComponent plus CustomViewInjector and
 * an injector per custom view, covering the plain-text composer, voice recorder, invite view,
 * reaction button and the two session views.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

import views.CustomViewInjector;

import io.valleria.app.features.home.room.detail.composer.PlainTextComposerLayout_GeneratedInjector;
import io.valleria.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView_GeneratedInjector;
import io.valleria.app.features.invite.VectorInviteView_GeneratedInjector;
import io.valleria.app.features.reactions.widget.ReactionButton_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.list.OtherSessionsView_GeneratedInjector;
import io.valleria.app.features.settings.devices.v2.othersessions.OtherSessionsSecurityRecommendationView_GeneratedInjector;

/**
 * Like the other bases, it declares no members, so a concrete subclass implements every listed
 * injector method.
 */
public abstract class ViewInjectorBase implements
        ViewComponent,
        GeneratedComponent,
        CustomViewInjector ,
        PlainTextComposerLayout_GeneratedInjector,
        VoiceMessageRecorderView_GeneratedInjector,
        VectorInviteView_GeneratedInjector,
        ReactionButton_GeneratedInjector,
        OtherSessionsView_GeneratedInjector,
        OtherSessionsSecurityRecommendationView_GeneratedInjector {
}
