/*
 * Describes an item with a title, a subtitle and a payload renderer.
 */
package app.monitor2;

public interface DataSource
{
    String getTitle();

    String getSubtitle();

    DataSource.Renderer getPayload();

    public interface Renderer
    {
        StringBuilder render();
    }

}
