package app.epoxy.items

/** The action that an empty-state row could offer; TitleDescriptionModel shows none. */
class ActionStub
