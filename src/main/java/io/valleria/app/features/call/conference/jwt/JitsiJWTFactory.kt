package io.valleria.app.features.call.conference.jwt

/** Makes the tokens that a conference server which asks for one is joined with. */
class JitsiJWTFactory
