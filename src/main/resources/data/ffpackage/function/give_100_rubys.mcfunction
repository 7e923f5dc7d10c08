give @s ffpackage:ruby 100
