package io.valleria.app.features.webview

private const val RIOT_BOT_ID = "@riot-bot:matrix.org"

private const val SUCCESS_URL_SUFFIX = "/_matrix/consent"
