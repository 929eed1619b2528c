package unnamed;

public final class AppImageModule extends AppGlideModule
{
}
