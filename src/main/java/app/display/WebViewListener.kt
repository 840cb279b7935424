package app.display

/**
 *  用于小程序容器回调接口
 */
interface WebViewListener : WebViewListener2, WebErrorCallbacks
