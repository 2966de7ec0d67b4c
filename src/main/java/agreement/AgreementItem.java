package agreement;

import terms.TermsConfig;

/** One item of the terms the user agrees to, by its id (e.g. "A01"), with its text in the given terms. */
public final class AgreementItem {
    public final String id;
    /** The text of the item (a String). */
    public final Object content;

    public AgreementItem(String id, TermsConfig terms) {
        this.id = id;
        this.content = terms == null ? id : terms.textOf(id);
    }
}
