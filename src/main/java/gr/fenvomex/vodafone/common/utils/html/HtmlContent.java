/*
 * Rewrites list markup in an HTML string so that each ul, ol and li tag carries a configurable
 * custom tag name. The caller sets the content through the constructor or setter and can change
 * the three replacement names. It then reads the result through getModifyHtmlContent, which
 * performs the rewrite and stores it back into the held content. The default names match the tags
 * that VodafoneHtmlHandler recognizes when it is built with the same three strings.
 */
package gr.fenvomex.vodafone.common.utils.html;

public class HtmlContent {

    private String modifyHtmlContent;
    private String customUL = null;
    private String customOL = null;
    private String customLI = null;

    public HtmlContent(String htmlContent) {
        this.modifyHtmlContent = htmlContent;
        customUL = "customUL";
        customOL = "customOL";
        customLI = "customLI";
    }

    /**
     * The custom names are read at call time, so setters must run before this call. The rewritten
     * text replaces the stored field, so a later call works on already converted content.
     */
    public String getModifyHtmlContent() {
        //replace the standard list tags with the custom tag names
        modifyHtmlContent = modifyHtmlContent.replace("<ul", "<" + customUL);
        modifyHtmlContent = modifyHtmlContent.replace("</ul>", "</" + customUL + ">");
        modifyHtmlContent = modifyHtmlContent.replace("<ol", "<" + customOL);
        modifyHtmlContent = modifyHtmlContent.replace("</ol>", "</" + customOL + ">");
        modifyHtmlContent = modifyHtmlContent.replace("<li", "<" + customLI);
        modifyHtmlContent = modifyHtmlContent.replace("</li>", "</" + customLI + ">");
        return modifyHtmlContent;
    }


    public String getCustomUL() {
        return customUL;
    }

    public void setCustomUL(String customUL) {
        this.customUL = customUL;
    }

    public String getCustomOL() {
        return customOL;
    }

    public void setCustomOL(String customOL) {
        this.customOL = customOL;
    }

    public String getCustomLI() {
        return customLI;
    }

    public void setCustomLI(String customLI) {
        this.customLI = customLI;
    }

    public void setModifyHtmlContent(String modifyHtmlContent) {
        this.modifyHtmlContent = modifyHtmlContent;
    }
}
