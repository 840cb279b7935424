package appshare

/** An app offered as a target for sharing a space's link (the share sheet's app list). */
class AppShareItem
