/*
 * Chainable setter contract that QuickReactions implements for the id, font provider, texts,
 * selecteds and reaction listener; each call returns the builder.
 */
package bottomsheet;

import java.util.List;

import text.transform.EmojiCompatFont;

/**
 * A builder class for model building chaining.
 */
public interface QuickReactionsBuilder {
    QuickReactionsBuilder id(CharSequence id);

    QuickReactionsBuilder fontProvider(EmojiCompatFont fontProvider);

    QuickReactionsBuilder texts(List value);

    QuickReactionsBuilder selecteds(List value);

    QuickReactionsBuilder listener(QuickReactionsBase.ReactionListener value);
}
