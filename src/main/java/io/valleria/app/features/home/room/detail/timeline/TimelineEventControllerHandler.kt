/*
 * Declares a marker annotation that has no parameters or members.
 */
package io.valleria.app.features.home.room.detail.timeline

annotation class TimelineEventControllerHandler
