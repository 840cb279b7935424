package app.display

/** What a mini-app page reports to whoever set it with MiniAppPage.setListener. */
interface PageListener
